// Layer for obfuscated library names (README): R8's name for material-icons' Icons.Filled as the treatment editor's
// photo buttons read it (its stability flag, read before a filled icon is built); hands on to the real field.
package theme;

import androidx.compose.material.icons.Icons;

public final class IconTheme {
    public static final int style = Icons.Filled.$stable;

    private IconTheme() {
    }
}
