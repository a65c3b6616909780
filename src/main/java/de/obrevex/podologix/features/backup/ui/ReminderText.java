/*
 * Composable text for a reminder interval. For days 0 it shows backup_reminder_off via x_2.Q. For
 * any other value it formats backup_reminder_every_days with days as the only argument via x_2.P.
 * The chosen string then goes to Gb.b.
 */
package de.obrevex.podologix.features.backup.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;

public final class ReminderText implements u2.e_2 {
    final int days;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            String text = null;
            // Zero days means the reminder is switched off.
            if (this.days == 0) {
                // Each branch uses its own replace-group key, so Compose keeps the two variants'
                // slots apart when days switches between zero and non-zero.
                $composer.startReplaceGroup(-2061799576);
                text = x_2.Q($composer, N1.a_2.backup_reminder_off);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2061694021);
                // days is boxed as the single format argument, so 7 fills the placeholder with 7.
                // Negative values also take this branch.
                text = x_2.P(N1.a_2.backup_reminder_every_days, new Object[]{this.days}, $composer);
                $composer.endReplaceGroup();
            }
            Gb.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public ReminderText(int $days) {
        this.days = $days;
    }
}
