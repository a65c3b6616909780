// Layer for obfuscated library names (README): R8-renamed material-icons getters of the documents screens; hands
// on to the real ones (Icons.Outlined.Description).
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DescriptionKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DokumentIcons {
    private DokumentIcons() {
    }

    /** A signed document's icon in its card. */
    public static ImageVector documentIcon() {
        return DescriptionKt.getDescription(Icons.Outlined.INSTANCE);
    }

    public static ImageVector emptyStateIcon() {
        return DescriptionKt.getDescription(Icons.Outlined.INSTANCE);
    }
}
