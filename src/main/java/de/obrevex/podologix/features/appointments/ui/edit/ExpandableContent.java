/*
 * Draws content whose only input is the shared expanded state. Unless the skip check ends the
 * call, it reads the state's current value as a Boolean and passes it, with the composer, to the a
 * method of I4.a. The state is the F0_2 given to the constructor and is read again on each call,
 * so changes made elsewhere show on the next pass.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.I4;
import androidx.compose.runtime.n2_2;

import java.time.format.DateTimeFormatter;

public final class ExpandableContent implements u2.e_2 {
    final androidx.compose.runtime.F0_2 $expanded$delegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // When the low two bits of changed equal 2 and x() returns true, only N() runs.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        I4 defaults = I4.a;
        n2_2 expandedState = $expanded$delegate;
        DateTimeFormatter dateFormatter = AppointmentEditScreens.dateFormatter;
        // The value is cast to Boolean, so the state must hold a Boolean or this line throws
        // ClassCastException.
        defaults.a((Boolean) expandedState.getValue(), null, composer, 0, 2);
    }

    public ExpandableContent(androidx.compose.runtime.F0_2 expanded) {
        $expanded$delegate = expanded;
    }
}
