// Layer for obfuscated library names (README): an R8-merged class holding, among others, the treatment editor's
// material-icons getters (the entry's and a photo's delete: Icons.Filled.Delete); hands on to the real icon.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BehandlungseintragCrypto {
    private BehandlungseintragCrypto() {
    }

    public static ImageVector entryDeleteIcon() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    public static ImageVector imageDeleteIcon() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
