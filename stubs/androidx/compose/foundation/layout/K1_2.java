// Layer for obfuscated library names (README): R8's name for foundation-layout's RowKt; hands on to the real
// member.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class K1_2 {
    private K1_2() {
    }

    /** rowMeasurePolicy. */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer c,
            int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, c, changed);
    }
}
