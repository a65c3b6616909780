/*
 * Builds a single text line from a label and a count, formatting the count into the localized
 * anamnesis_view_with_count string when it applies, and passes the chosen text to Gb.b.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.Gb;
import androidx.work.impl.x_2;
import j2.L_2;
import app.res.strings.AppStringIds;

public final class AnamnesisCountedLabel implements u2.e_2 {
    final int count;
    final String label;

    public AnamnesisCountedLabel(int i3, String str) {
        this.count = i3;
        this.label = str;
    }

    @Override // u2.e_2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the body when the low two bits of changed equal 2 and the composer allows
        // skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            Composer composerImpl = composer;
            composerImpl.skipToGroupEnd();
            return;
        }
        Composer composerImpl2 = composer;
        // The group wraps the conditional formatting call. Example: count 3 with label L fills the
        // format with L and 3, while count 0 or -1 leaves L unchanged.
        composerImpl2.startReplaceGroup(1095942330);
        // The count is only shown when it is positive.
        String text = this.count > 0 ? x_2.P(AppStringIds.anamnesis_view_with_count, new Object[]{this.label, Integer.valueOf(this.count)}, composerImpl2) : this.label;
        composerImpl2.endReplaceGroup();
        Gb.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl2, 0, 3072, 122878);
    }
}
