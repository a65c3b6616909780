/*
 * Holds a list and the caller's changed flags, and on invoke forwards them with the Composer to
 * one of two list composables. $r8$classId picks the target: 0 goes to j_2.g, and any other value
 * goes to i_2.d.
 */
package de.obrevex.podologix.features.settings.ui;

import java.util.List;

public final class ListContentLambda implements u2.e_2 {
    public final int $r8$classId;
    public final int $changed;
    public final List $items;

    public ListContentLambda(List list, int i, int i2) {
        this.$r8$classId = i2;
        this.$items = list;
        this.$changed = i;
    }

    @Override // u2.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        androidx.compose.runtime.Composer rVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // $r8$classId selects which of the two list sections is rendered
        switch (i) {
            case 0:
                // Both branches set bit 0 of the flags before passing them through A, so $changed
                // 4 becomes 5. The list itself is passed on as stored.
                int iA = androidx.compose.runtime.b_2.A(this.$changed | 1);
                com.github.skydoves.colorpicker.compose.j_2.g(this.$items, rVar, iA);
                break;
            default:
                int iA2 = androidx.compose.runtime.b_2.A(this.$changed | 1);
                androidx.work.impl.utils.i_2.d(this.$items, rVar, iA2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
