/*
 * Shows a delete message: the resource appointment_delete_message and the captured title go to
 * x_2.P, and its result goes to Gb.b.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.Gb;
import functions.SuspendAction;
import kotlin.Unit;
import resources.StringResources;

public final class DeleteMessageText implements SuspendAction {
    final String $title;

    public DeleteMessageText(String str) {
        this.$title = str;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only changed values whose low two bits are 2, such as 2 or 6, can take the skip path,
        // and only while the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            Composer composer2 = composer;
            composer2.skipToGroupEnd();
        } else {
            // The title is the only element of the argument array passed along with the resource
            // id.
            Gb.b(androidx.work.impl.x_2.P(StringResources.appointment_delete_message, new Object[]{this.$title}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
