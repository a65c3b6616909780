/*
 * Builds the delete confirmation text from the current UI state: it reads the appointment title,
 * swaps in a fallback string when w_2.d0 accepts the title, and passes appointment_delete_message
 * with that title to x_2.P, whose result goes to Gb.b.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.n2_2;
import functions.SuspendAction;
import java.time.format.DateTimeFormatter;
import lang.Unit;
import resources.StringResources;

public final class DeleteMessageContent implements SuspendAction {
    final n2_2 $uiState$delegate;

    public DeleteMessageContent(n2_2 n2_2Var) {
        this.$uiState$delegate = n2_2Var;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        if ((changed & 3) == 2 && ((androidx.compose.runtime.y_2) composer).x()) {
            androidx.compose.runtime.y_2 composer2 = (androidx.compose.runtime.y_2) composer;
            composer2.N();
        } else {
            int appointment_delete_message = StringResources.appointment_delete_message;
            androidx.compose.runtime.y_2 composer3 = (androidx.compose.runtime.y_2) composer;
            composer3.T(-1597686547);
            n2_2 uiState = this.$uiState$delegate;
            DateTimeFormatter dateTimeFormatter = EditScreenHandlers.dateFormatter;
            // The state value is cast to AppointmentEditUiState, so a value of another type throws
            // ClassCastException; the title is read afresh on every call that is not skipped.
            String title = ((AppointmentEditUiState) uiState.getValue()).getTitle();
            // A blank title is shown as the "no title" text.
            String displayTitle = kotlin.text.w_2.d0(title) ? androidx.work.impl.x_2.Q(composer3, StringResources.appointment_no_title) : title;
            composer3.p(false);
            // The only element of the argument array is displayTitle, never the raw title.
            Gb.b(androidx.work.impl.x_2.P(appointment_delete_message, new Object[]{displayTitle}, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
        }
    }
}
