/*
 * Supplies content that calls G8.k with a click callback and with lambda_17 from
 * AppointmentsLambdas. The callback is built only once. If composer.H() returns the empty marker,
 * a StateActions over the shared showDatePicker state is created with code 21 and handed to e0;
 * later passes reuse the stored object. The static dismissDatePicker sets the same state to false
 * directly through AppointmentEditScreens.setDatePickerVisible.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.G8;

public final class DatePickerLauncher implements u2.e_2 {
    final androidx.compose.runtime.F0_2 $showDatePicker$delegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // When the low two bits of changed equal 2 and x() returns true, only N() runs. The cached
        // lookup and the G8.k call are skipped for that pass.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
        // T(921246936) comes before the cache lookup, and p(false) comes after it and before G8.k.
        composerImpl.T(921246936);
        androidx.compose.runtime.F0_2 showDatePicker = $showDatePicker$delegate;
        // remembered click callback that hides the date picker
        Object cached = composerImpl.H();
        if (cached == androidx.compose.runtime.r.a.getEmpty()) {
            cached = new de.obrevex.podologix.app.StateActions(showDatePicker, 21);
            composerImpl.e0(cached);
        }
        u2.a_2 onClick = (u2.a_2) cached;
        composerImpl.p(false);
        // onClick is the first argument and lambda_17 the tenth; the slots in between get null or
        // false.
        G8.k(onClick, null, false, null, null, null, null, null, null, AppointmentsLambdas.INSTANCE.getLambda_17$appointments_release(), composerImpl, 805306374, 510);
    }

    public DatePickerLauncher(androidx.compose.runtime.F0_2 showDatePicker) {
        $showDatePicker$delegate = showDatePicker;
    }

    /**
     * Static entry point that forwards to the private helper. It sets the visibility state to
     * false and returns j2.L_2.a.
     */
    public static j2.L_2 dismissDatePicker(androidx.compose.runtime.F0_2 showDatePicker) {
        return invoke$lambda$1$lambda$0(showDatePicker);
    }

    private static final j2.L_2 invoke$lambda$1$lambda$0(androidx.compose.runtime.F0_2 showDatePicker) {
        AppointmentEditScreens.setDatePickerVisible(showDatePicker, false);
        return j2.L_2.a;
    }
}
