// Layer for obfuscated library names (README): R8's name for material-icons' Icons.Filled (read before a filled
// icon is built); hands on to the real field.
package p;

import androidx.compose.material.icons.Icons;

public final class c_2 {
    public static final int a = Icons.Filled.$stable;

    private c_2() {
    }
}
