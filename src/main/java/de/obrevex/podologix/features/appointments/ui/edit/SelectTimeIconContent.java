/*
 * Calls F5.b with l2.a_2.q(), the appointment_action_select_time string run through x_2.Q, and the
 * a field of the Z0 that the composer's k returns for c1_2.a.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.F5;
import androidx.compose.material3.Z0;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import resources.StringResources;

public final class SelectTimeIconContent implements u2.e_2 {
    public static final SelectTimeIconContent INSTANCE = new SelectTimeIconContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two flag bits equal 2 and x() returns true, only N() runs and F5.b is
        // skipped, matching SelectDateIconContent.
        if ((i & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.x()) {
                impl.N();
                return;
            }
        }
        int ignored = p.c_2.a;
        F5.b(l2.a_2.q(), androidx.work.impl.x_2.Q(composer, StringResources.appointment_action_select_time), null, ((Z0) ((ComposerImpl) composer).k(c1_2.a)).a, composer, 0, 4);
    }
}
