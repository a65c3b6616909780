/*
 * Content exposed as INSTANCE that, unless skipped, passes the string from x_2.Q for
 * appointment_action_select_time to Gb.b.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.Gb;
import functions.SuspendAction;
import lang.Unit;
import resources.StringResources;

public final class SelectTimeLabel implements SuspendAction {
    public static final SelectTimeLabel INSTANCE = new SelectTimeLabel();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // With changed 2 or 6 and x() true, only N() runs; any other low-bit pattern, such as 1 or
        // 3, reaches Gb.b.
        if ((changed & 3) == 2 && ((androidx.compose.runtime.y_2) composer).x()) {
            androidx.compose.runtime.y_2 composer2 = (androidx.compose.runtime.y_2) composer;
            composer2.N();
        } else {
            Gb.b(androidx.work.impl.x_2.Q(composer, StringResources.appointment_action_select_time), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
