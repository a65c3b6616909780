/*
 * A shared composable body that passes the string resolved for Strings.appointment_delete_title to
 * Gb.b and leaves the other arguments at null, zero or false.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.Gb;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.Strings;

public final class DeleteTitleComposable implements Function2 {
    public static final DeleteTitleComposable INSTANCE = new DeleteTitleComposable();

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped when the low two bits of $changed are 2 and the composer reports
        // skipping; e.g. $changed 2 with skipping off still runs it.
        if (($changed & 3) == 2) {
            Composer composerImpl = $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.Q($composer, Strings.appointment_delete_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
    }
}
