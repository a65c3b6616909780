// Layer for obfuscated library names (README): R8's name for material-icons' Icons.Filled (read before a filled
// icon is built); hands on to the real field.
package icons;

import androidx.compose.material.icons.Icons;

public final class IconStyle {
    public static final int value = Icons.Filled.$stable;

    private IconStyle() {
    }
}
