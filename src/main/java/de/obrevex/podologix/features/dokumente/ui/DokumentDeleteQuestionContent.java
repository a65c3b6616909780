/*
 * Composable body that emits one Gb.b call. Its text is built by x_2.P from the
 * dokumente_dokument_entfernen_frage resource, with the held document's getVorlageTitel() value as
 * the only format argument.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.Gb;

public final class DokumentDeleteQuestionContent implements u2.e_2 {

    /**
     * Read on every call that is not skipped, so a null document here throws NullPointerException
     * at getVorlageTitel.
     */
    final app.model.UnterschriebenesDokument $dokument;

    public DokumentDeleteQuestionContent(app.model.UnterschriebenesDokument dokument) {
        this.$dokument = dokument;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // With the low two bits equal to 2 and a skipping composer, nothing is emitted.
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.P(resources.StringRes.dokumente_dokument_entfernen_frage, new Object[]{this.$dokument.getVorlageTitel()}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
