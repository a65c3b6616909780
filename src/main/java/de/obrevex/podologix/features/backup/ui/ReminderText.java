package de.obrevex.podologix.features.backup.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.y_2;
import androidx.work.impl.x_2;

/**
 * Shows the reminder setting as text: "off" for 0 days, else an every-N-days string.
 */
public final class ReminderText implements u2.e_2 {
    final int days;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.r) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r $composer, int $changed) {
        if (($changed & 3) != 2 || !((y_2) $composer).x()) {
            String text = null;
            // Zero days means the reminder is switched off.
            if (this.days == 0) {
                ((y_2) $composer).T(-2061799576);
                text = x_2.Q((y_2) $composer, N1.a_2.backup_reminder_off);
                ((y_2) $composer).p(false);
            } else {
                ((y_2) $composer).T(-2061694021);
                // The day count is the format argument; for example, days 7 fills the string with
                // 7.
                text = x_2.P(N1.a_2.backup_reminder_every_days, new Object[]{this.days}, (y_2) $composer);
                ((y_2) $composer).p(false);
            }
            Gb.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            ((y_2) $composer).N();
        }
    }

    public ReminderText(int $days) {
        this.days = $days;
    }
}
