// Layer for obfuscated library names (README): R8's name for foundation-layout's ColumnKt; hands on to the
// real member.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Z_2 {
    private Z_2() {
    }

    /** columnMeasurePolicy. */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer c,
            int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, c, changed);
    }
}
