// Layer for obfuscated library names (README): R8's name for material-icons' Icons.Filled, read before a filled
// icon is built; hands on to the real object.
package iconsets;

import androidx.compose.material.icons.Icons;

public final class IconSet {
    public static final Icons.Filled filled = Icons.Filled.INSTANCE;

    private IconSet() {
    }
}
