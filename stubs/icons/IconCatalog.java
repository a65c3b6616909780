// Layer for obfuscated library names (README): an R8-merged class of material-icons caches and getters;
// clearIcon holds the Clear icon once its caller has built it.
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCatalog {
    public static ImageVector clearIcon;

    private IconCatalog() {
    }
}
