/*
 * Content exposed as INSTANCE that, unless skipped, passes three things to F5.b: IconCatalog's
 * calendar icon, the description string for appointment_action_select_date, and field a of the Z0
 * value read through k(c1_2.a).
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.F5;
import androidx.compose.material3.Z0;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.o2_2;
import dimens.EditDimens;
import functions.SuspendAction;
import lang.Unit;
import resources.StringResources;
import util.IconCatalog;

public final class SelectDateIcon implements SuspendAction {
    public static final SelectDateIcon INSTANCE = new SelectDateIcon();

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
            int defaultValue = EditDimens.defaultValue;
            androidx.compose.ui.graphics.vector.h_2 icon = IconCatalog.calendarIcon();
            String description = androidx.work.impl.x_2.Q(composer, StringResources.appointment_action_select_date);
            o2_2 localColors = c1_2.a;
            androidx.compose.runtime.y_2 composer3 = (androidx.compose.runtime.y_2) composer;
            // composer3 is the same object as composer, cast to y_2 only to call k; the value k
            // returns must be a Z0, and only its field a is used.
            F5.b(icon, description, null, ((Z0) composer3.k(localColors)).a, composer, 0, 4);
        }
    }
}
