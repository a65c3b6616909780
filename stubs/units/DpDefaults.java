// Layer for obfuscated library names (README): R8's name for ui-unit's Dp.Companion, read before a size in dp is
// passed; hands on to the real companion.
package units;

import androidx.compose.ui.unit.Dp;

public final class DpDefaults {
    public static final Dp.Companion unit = Dp.Companion;

    private DpDefaults() {
    }
}
