/*
 * Supplies a dialog confirm slot: unless the composer skips, it passes the captured confirm action
 * and the lambda_6 content from CalendarComposableSingletons to G8.k.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.G8;
import functions.Action0;
import functions.SuspendAction;
import kotlin.Unit;

public final class ConfirmDeleteDialogContent implements SuspendAction {
    final Action0 $onConfirm;

    public ConfirmDeleteDialogContent(Action0 action0) {
        this.$onConfirm = action0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer reports skipping;
        // changed 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and always reaches G8.k.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            Composer composer2 = composer;
            composer2.skipToGroupEnd();
        } else {
            G8.k(this.$onConfirm, null, false, null, null, null, null, null, null, CalendarComposableSingletons.INSTANCE.getLambda_6$appointments_release(), composer, 805306368, 510);
        }
    }
}
