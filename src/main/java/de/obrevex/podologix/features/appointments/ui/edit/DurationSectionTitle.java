/*
 * Content exposed as INSTANCE that, unless skipped, looks up appointment_duration_section_title
 * through x_2.Q and passes the resulting string to Gb.b, with every other argument fixed.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.Gb;
import functions.SuspendAction;
import lang.Unit;
import resources.StringResources;

public final class DurationSectionTitle implements SuspendAction {
    public static final DurationSectionTitle INSTANCE = new DurationSectionTitle();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // Skipped only for changed values whose low two bits are 2, like 2 or 6, and only while
        // x() returns true.
        if ((changed & 3) == 2 && ((androidx.compose.runtime.y_2) composer).x()) {
            androidx.compose.runtime.y_2 composer2 = (androidx.compose.runtime.y_2) composer;
            composer2.N();
        } else {
            Gb.b(androidx.work.impl.x_2.Q(composer, StringResources.appointment_duration_section_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
