// Layer for obfuscated library names (README): R8's name for the stability flag of material-icons' Icons.Filled,
// read before a filled icon is built (as EditDimens); hands on to the real field.
package dimens;

import androidx.compose.material.icons.Icons;

public final class Dimens {
    public static final int DEFAULT = Icons.Filled.$stable;

    private Dimens() {
    }
}
