/*
 * Unless it returns early, passes F5.b the object from m2.b_2.h() and the
 * prescriptions_action_save string. It uses the same argument layout as DeleteActionButton.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.F5;

public final class SaveActionButton implements u2.e_2 {
    public static final SaveActionButton INSTANCE = new SaveActionButton();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // With changed = 6, 6 & 3 = 2, so x() decides on the early return; with changed = 1 it
        // never applies.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        int ignored = p.c_2.a;
        F5.b(m2.b_2.h(), androidx.work.impl.x_2.Q(composer, a2.a_2.prescriptions_action_save), null, 0L, composer, 0, 12);
    }
}
