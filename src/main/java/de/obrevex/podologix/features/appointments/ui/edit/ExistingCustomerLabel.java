/*
 * Passes the appointment_customer_existing string resource, run through x_2.Q, to Gb.b with fixed
 * values for every other argument.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import resources.StringResources;

public final class ExistingCustomerLabel implements u2.e_2 {
    public static final ExistingCustomerLabel INSTANCE = new ExistingCustomerLabel();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The generic entry casts the composer and unboxes the flags, so a second argument that is
        // not a Number throws ClassCastException. It then returns j2.L_2.a.
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.x()) {
                impl.N();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.Q(composer, StringResources.appointment_customer_existing), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
