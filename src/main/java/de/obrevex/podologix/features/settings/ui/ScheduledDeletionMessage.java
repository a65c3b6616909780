/*
 * Content lambda for the scheduled-deletion message. It passes scheduledFor through x_2.Q, uses
 * the result as the single format argument of StringIds.settings_delete_account_scheduled_message
 * resolved by x_2.P with the composer, and hands the text to Gb.b.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import app.strings.StringIds;

public final class ScheduledDeletionMessage implements u2.e_2 {
    /**
     * Raw value as supplied; only the result of x_2.Q reaches the message, not this string itself.
     */
    final String $scheduledFor;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.P(StringIds.settings_delete_account_scheduled_message,
                new Object[]{com.github.skydoves.colorpicker.compose.x_2.Q($scheduledFor)}, composer), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public ScheduledDeletionMessage(String scheduledFor) {
        $scheduledFor = scheduledFor;
    }
}
