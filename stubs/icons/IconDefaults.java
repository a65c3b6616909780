// Layer for obfuscated library names (README): R8's name for material-icons' Icons.Default (= Icons.Filled); marker is its
// stability flag, read before a default icon is built; hands on to the real field.
package icons;

import androidx.compose.material.icons.Icons;

public final class IconDefaults {
    public static final int marker = Icons.Filled.$stable;

    private IconDefaults() {
    }
}
