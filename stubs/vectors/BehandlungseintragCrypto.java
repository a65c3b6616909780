// Layer for obfuscated library names (README): an R8-merged class holding, among others, a material-icons
// getter; hands on to the real member.
package vectors;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BehandlungseintragCrypto {
    private BehandlungseintragCrypto() {
    }

    /** Icons.Filled.Delete. */
    public static ImageVector deleteIcon() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
