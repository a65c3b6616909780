// Layer for obfuscated library names (README): an R8-renamed material-icons getter of the home menu; hands on to
// the real one (Icons.Filled.Description).
package menu;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MenuIcons {
    private MenuIcons() {
    }

    public static ImageVector documentsIcon() {
        return DescriptionKt.getDescription(Icons.Filled.INSTANCE);
    }
}
