// Layer for obfuscated library names (README): SegmentedButtonDefaults under R8's name; hands on to the real member.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * In this stub baseShape is always null at its default (mask 4), unlike itemShape, which takes a
 * caller's shape.
 */
public final class f9 {
    private f9() {
    }

    /** itemShape(index, count), the base shape left at its default (mask 4). */
    public static Shape c(int index, int count, Composer c) {
        return SegmentedButtonDefaults.INSTANCE.itemShape(index, count, null, c, 0, 4);
    }
}
