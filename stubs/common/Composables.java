// Layer for obfuscated library names (README): an R8-merged class holding, among others, a material-icons
// getter; hands on to the real member.
package common;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Composables {
    private Composables() {
    }

    /** Icons.Filled.VisibilityOff. */
    public static ImageVector visibilityOffIcon() {
        return VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
    }
}
