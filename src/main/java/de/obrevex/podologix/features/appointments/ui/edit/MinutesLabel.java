/*
 * Shows a minute count as text. Unless the skip check ends the call, it formats $minutes with
 * AppointmentEditScreens.formatDuration and passes the result as the first argument to Gb.b. The
 * other arguments are left at null, zero or false.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.Gb;

public final class MinutesLabel implements u2.e_2 {
    final int $minutes;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // When the low two bits of changed equal 2 and x() returns true, only N() runs and no text
        // is produced.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        Gb.b(AppointmentEditScreens.formatDuration($minutes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /**
     * The minutes are fixed at construction, so showing a different duration needs a new
     * MinutesLabel.
     */
    public MinutesLabel(int minutes) {
        $minutes = minutes;
    }
}
