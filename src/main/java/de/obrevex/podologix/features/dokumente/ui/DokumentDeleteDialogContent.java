/*
 * Composable body, shared through a static INSTANCE, that emits a single Gb.b call. Its first
 * argument is the dokumente_dokument_entfernen string resolved through x_2.Q, and every other
 * argument is null, zero or false.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.Gb;

public final class DokumentDeleteDialogContent implements u2.e_2 {

    /**
     * DokumenteComposables wraps this instance once in g_2 with key -2040189651 and returns it
     * from getLambda_4.
     */
    public static final DokumentDeleteDialogContent INSTANCE = new DokumentDeleteDialogContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The group is skipped when the low two bits are 2 and the composer reports skipping.
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.Q(composer, resources.StringRes.dokumente_dokument_entfernen), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
