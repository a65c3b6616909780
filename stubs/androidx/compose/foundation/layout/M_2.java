// Layer for obfuscated library names (README): R8's name for foundation-layout's BoxKt; hands on to the real
// members (the box measure policy, the empty Box).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class M_2 {
    private M_2() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer c, int changed) {
        BoxKt.Box(modifier, c, changed);
    }
}
