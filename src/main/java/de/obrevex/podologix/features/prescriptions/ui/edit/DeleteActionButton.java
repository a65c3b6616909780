/*
 * Two-argument composable content that, unless it returns early, hands F5.b the object from
 * m.a_2.k() together with the prescription_edit_delete string that Q looks up through the
 * composer.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.F5;

public final class DeleteActionButton implements u2.e_2 {
    public static final DeleteActionButton INSTANCE = new DeleteActionButton();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // The early return is only possible when changed & 3 equals 2 (e.g. 2 or 6). With 0, 1 or
        // 3 the content is always emitted; otherwise x() decides whether N() is called instead.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        int ignored = p.c_2.a;
        F5.b(m.a_2.k(), androidx.work.impl.x_2.Q(composer, a2.a_2.prescription_edit_delete), null, 0L, composer, 0, 12);
    }
}
