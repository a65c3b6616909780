/*
 * Draws a text title from a string resource id passed to the constructor, so one class can serve
 * any label.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;

public final class LabelResTitleLambda implements u2.e_2 {
    final int $labelRes;

    public LabelResTitleLambda(int i) {
        this.$labelRes = i;
    }

    @Override // u2.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        // Unchanged flags (low bits equal to 2) plus a skipping composer skip the group. Otherwise
        // the text is looked up again through Q and drawn.
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            Gb.b(androidx.work.impl.x_2.Q(rVar, this.$labelRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rVar, 0, 0, 131070);
            return;
        }
        rVar.skipToGroupEnd();
    }
}
