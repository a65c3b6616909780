// Layer for obfuscated library names (README): R8 merged kotlin.ranges' RangesKt and kotlin.comparisons'
// members into l2.a_2; each hands on to the real member.
package l2;

import kotlin.ranges.RangesKt;

public final class a_2 {
    /** Icons.Filled.Visibility (material-icons' cache, which R8 merged in here). */
    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return vectors.IconCatalog.visibilityIcon();
    }

    private a_2() {
    }

    /** coerceIn. */
    public static float g(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** compareValues. */
    public static int l(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Icons.Filled.Edit (the template list's edit button). */
    public static androidx.compose.ui.graphics.vector.ImageVector q() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** coerceAtMost. */
    public static float e(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
