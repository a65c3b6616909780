/*
 * A shared composable body that passes ExceptionFilter.newAppointmentIcon() and the string
 * resolved for Strings.appointments_new_button to F5.b, with 0 and 12 as the last arguments.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.F5;

import app.model.ExceptionFilter;
import icons.IconDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.Strings;

public final class NewAppointmentButtonContent implements Function2 {
    public static final NewAppointmentButtonContent INSTANCE = new NewAppointmentButtonContent();

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The early return happens only when ($changed & 3) == 2 and the composer is skipping;
        // e.g. $changed 10 gives 2 and may skip, while $changed 1 gives 1 and never does.
        if (($changed & 3) == 2) {
            Composer composerImpl = $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        int marker = IconDefaults.marker;
        F5.b(ExceptionFilter.newAppointmentIcon(), androidx.work.impl.x_2.Q($composer, Strings.appointments_new_button), null, 0L, $composer, 0, 12);
    }
}
