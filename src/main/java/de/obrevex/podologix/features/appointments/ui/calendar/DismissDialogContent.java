/*
 * Supplies a dialog dismiss slot: unless skipped, it passes the captured dismiss action and
 * CalendarComposableSingletons' lambda_7 to G8.k, differing from the confirm slot only in the
 * action and the lambda.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.G8;
import functions.Action0;
import functions.SuspendAction;
import kotlin.Unit;

public final class DismissDialogContent implements SuspendAction {
    final Action0 $onDismiss;

    public DismissDialogContent(Action0 action0) {
        this.$onDismiss = action0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed are 2, for example changed 2 or 10, and the composer is
        // skipping, the group is skipped and G8.k is not called.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            Composer composer2 = composer;
            composer2.skipToGroupEnd();
        } else {
            G8.k(this.$onDismiss, null, false, null, null, null, null, null, null, CalendarComposableSingletons.INSTANCE.getLambda_7$appointments_release(), composer, 805306368, 510);
        }
    }
}
