/*
 * Composable body that emits one Gb.b call. Its text comes from x_2.P using the
 * dokumente_entfernen_frage resource, with the held template's getTitel() value as the only format
 * argument.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.Gb;

public final class RemoveVorlageQuestionContent implements u2.e_2 {

    /**
     * Read on each call that is not skipped, so a null template throws NullPointerException at
     * getTitel.
     */
    final app.model.Dokumentvorlage $vorlage;

    public RemoveVorlageQuestionContent(app.model.Dokumentvorlage vorlage) {
        this.$vorlage = vorlage;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The whole body is skipped when the low two bits are 2 and the composer is skipping.
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.P(resources.StringRes.dokumente_entfernen_frage, new Object[]{this.$vorlage.getTitel()}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
