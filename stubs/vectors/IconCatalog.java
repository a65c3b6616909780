// Layer for obfuscated library names (README): an R8-merged class holding, among others, a material-icons
// getter; hands on to the real member.
package vectors;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCatalog {
    private IconCatalog() {
    }

    /** Icons.Filled.Visibility. */
    public static ImageVector visibilityIcon() {
        return VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
    }
}
