/*
 * Unless it returns early, draws the prescription_edit_delete string with Gb.b. It adds one value
 * read through the composer: field w of the Z0 that composer.k returns for c1_2.a.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.material3.Z0;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.o2_2;

public final class DeleteLabelText implements u2.e_2 {
    public static final DeleteLabelText INSTANCE = new DeleteLabelText();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        String label = androidx.work.impl.x_2.Q(composer, a2.a_2.prescription_edit_delete);
        o2_2 colorsLocal = c1_2.a;
        // Unlike DeleteButtonText, this fills Gb.b's third argument instead of leaving it at 0L.
        // Its last mask is 131066 rather than 131070; the two differ only in the bit worth 4.
        Gb.b(label, null, ((Z0) ((androidx.compose.runtime.y_2) composer).k(colorsLocal)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }
}
