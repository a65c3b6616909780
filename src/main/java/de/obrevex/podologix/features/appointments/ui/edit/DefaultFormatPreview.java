/*
 * Content exposed as INSTANCE that, unless skipped, calls EditScreenHandlers.AppointmentIcon with
 * the value from W_2.j(), the same composer and a zero flag.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import dimens.EditDimens;
import functions.SuspendAction;
import kotlinx.serialization.json.internal.W_2;
import lang.Unit;

public final class DefaultFormatPreview implements SuspendAction {
    public static final DefaultFormatPreview INSTANCE = new DefaultFormatPreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // The skip branch runs only when the low two bits of changed equal 2 and x() on the
        // composer returns true; then only N() is called.
        if ((changed & 3) == 2 && ((androidx.compose.runtime.y_2) composer).x()) {
            androidx.compose.runtime.y_2 composer2 = (androidx.compose.runtime.y_2) composer;
            composer2.N();
        } else {
            int defaultValue = EditDimens.defaultValue;
            EditScreenHandlers.AppointmentIcon(W_2.j(), composer, 0);
        }
    }
}
