// Layer for obfuscated library names (README): an R8-merged class of material-icons caches and getters;
// clearIcon holds the Clear icon once its caller has built it; editIcon hands on to the real getter.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCatalog {
    public static ImageVector clearIcon;

    private IconCatalog() {
    }

    /** Icons.Filled.Assignment (the customer detail's anamnesis button). */
    public static ImageVector anamnesisIcon() {
        return androidx.compose.material.icons.filled.AssignmentKt.getAssignment(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Edit. */
    public static ImageVector editIcon() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }
}
