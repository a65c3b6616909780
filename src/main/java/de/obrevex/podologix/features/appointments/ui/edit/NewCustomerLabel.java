/*
 * Passes the appointment_customer_new string resource, run through x_2.Q, to Gb.b with fixed
 * values for the remaining arguments.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import resources.StringResources;

public final class NewCustomerLabel implements u2.e_2 {
    /**
     * One shared instance serves every use, since the class has no fields.
     */
    public static final NewCustomerLabel INSTANCE = new NewCustomerLabel();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int i) {
        // Skipped when the low two flag bits equal 2 and x() is true; in that case only N() runs.
        if ((i & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.x()) {
                impl.N();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.Q(composer, StringResources.appointment_customer_new), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
