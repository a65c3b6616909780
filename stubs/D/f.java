// Layer for obfuscated library names (README): R8 merged ui-unit's TextUnitKt members into D.f; each hands on to
// the real member.
package D;

import androidx.compose.ui.unit.TextUnitKt;

public final class f {
    private f() {
    }

    /** Int.sp. */
    public static long E(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Double.sp. */
    public static long D(double value) {
        return TextUnitKt.getSp(value);
    }
}
