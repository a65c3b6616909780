/*
 * Passes the appointment_customer_search string resource, run through x_2.Q, to Gb.b with fixed
 * values for every other argument, unless the skip check at the top applies.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import resources.StringResources;

public final class CustomerSearchLabel implements u2.e_2 {
    public static final CustomerSearchLabel INSTANCE = new CustomerSearchLabel();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two flag bits equal 2 and x() returns true, only N() is called and Gb.b is
        // never reached.
        if ((i & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.x()) {
                impl.N();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.Q(composer, StringResources.appointment_customer_search), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
