/*
 * Same shape as DeleteButtonText, but passes prescription_edit_delete_confirm to Gb.b; the two
 * differ only in that resource id.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.Gb;

public final class DeleteConfirmText implements u2.e_2 {
    public static final DeleteConfirmText INSTANCE = new DeleteConfirmText();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // With changed = 2 the early-return check runs; with changed = 1 it is passed over and the
        // text is always drawn.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.Q(composer, a2.a_2.prescription_edit_delete_confirm), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
