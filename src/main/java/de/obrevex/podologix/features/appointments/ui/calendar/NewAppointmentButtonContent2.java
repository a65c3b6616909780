/*
 * Builds the new-appointment button content: unless skipped, it remembers an Action0 that wraps
 * the callback and passes it, with lambda_1 from CalendarComposableSingletons, to z5.b.
 * newAppointmentAction is a separate static entry that calls the callback with a null argument.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.material3.z5;
import functions.Action0;
import functions.SuspendAction;
import functions.ValueCallback;
import kotlin.Unit;

public final class NewAppointmentButtonContent2 implements SuspendAction {
    final ValueCallback $onNewAppointment;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            androidx.compose.runtime.Composer composer2 = composer;
            composer2.skipToGroupEnd();
            return;
        }
        ValueCallback valueCallback = this.$onNewAppointment;
        androidx.compose.runtime.Composer composer3 = composer;
        // The replace group opened here is closed by endReplaceGroup before z5.b runs, so the
        // remembered value belongs to this group only.
        composer3.startReplaceGroup(1766703055);
        boolean changedInstance = composer3.changed(valueCallback);
        Object value$iv = composer3.rememberedValue();
        // A new dispatcher is created only on first composition, when the Empty sentinel comes
        // back, or when the callback instance changed; otherwise the remembered one is reused, so
        // z5.b receives the same Action0 across recompositions.
        if (changedInstance || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value$iv = new de.obrevex.podologix.core.ui.components.ComponentActionDispatcher(valueCallback, 3);
            composer3.updateRememberedValue(value$iv);
        }
        Action0 it = (Action0) value$iv;
        composer3.endReplaceGroup();
        z5.b(it, null, null, 0L, 0L, null, null, CalendarComposableSingletons.INSTANCE.getLambda_1$appointments_release(), composer, 12582912, 126);
    }

    public NewAppointmentButtonContent2(ValueCallback valueCallback) {
        this.$onNewAppointment = valueCallback;
    }

    /**
     * Calls the callback once with null and returns Unit; a null callback throws
     * NullPointerException.
     */
    public static Unit newAppointmentAction(ValueCallback valueCallback) {
        return newAppointmentAction$lambda$0(valueCallback);
    }

    private static final Unit newAppointmentAction$lambda$0(ValueCallback onNewAppointment) {
        onNewAppointment.invoke(null);
        return Unit.INSTANCE;
    }
}
