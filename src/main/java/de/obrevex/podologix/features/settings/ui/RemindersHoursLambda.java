/*
 * Shows a reminder lead time: hours goes in a one-element array with
 * settings_sms_reminders_hours_before_value to x_2.P, and that result goes to Gb.b.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;

public final class RemindersHoursLambda implements u2.e_2 {
    final int hours;

    public RemindersHoursLambda(int hours) {
        this.hours = hours;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (((($changed & 3) == 2) && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }
        else {
            // There is no zero case here, unlike the app-lock label: hours 0 is passed through as
            // the argument like any other value.
            Gb.b(androidx.work.impl.x_2.P(app.strings.StringIds.settings_sms_reminders_hours_before_value, new Object[]{hours}, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

}
