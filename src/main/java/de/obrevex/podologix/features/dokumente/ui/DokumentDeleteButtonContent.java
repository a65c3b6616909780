/*
 * Composable body, shared through a static INSTANCE, that emits one F5.b call. It passes the
 * delete icon from BehandlungseintragCrypto and the dokumente_dokument_entfernen string resolved
 * through x_2.Q.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.F5;

public final class DokumentDeleteButtonContent implements u2.e_2 {

    /**
     * DokumenteComposables wraps this instance once in g_2 with key -126014904 and hands it out
     * through getLambda_5.
     */
    public static final DokumentDeleteButtonContent INSTANCE = new DokumentDeleteButtonContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // If the low two bits of i are 2 and the composer is skipping, the group is skipped and
        // F5.b is never reached.
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        int dimension = dimens.EditDimens.value;
        F5.b(vectors.BehandlungseintragCrypto.deleteIcon(), androidx.work.impl.x_2.Q(composer, resources.StringRes.dokumente_dokument_entfernen), null, 0L, composer, 0, 12);
    }
}
