/*
 * Supplies the confirm action of the date picker, which is built once from the picker state, time
 * zone, end-date callback and visibility delegate and then passed with lambda 22 of
 * EditScreenLambdas to G8.k. The action is rebuilt only when one of the first three inputs
 * changes. onConfirm passes the selected millis, converted in that zone, to the callback when
 * there is a selection, and then hides the picker through
 * AppointmentEditScreens.setDatePickerVisible.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.material3.k4;
import androidx.compose.material3.o4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DatePickerConfirmContent implements u2.e_2 {
    final k4 datePickerState;
    final E2.C_2 zone;
    final u2.c_2 onEndDateChange;
    final androidx.compose.runtime.F0_2 showDatePickerDelegate;

    public DatePickerConfirmContent(k4 datePickerState, E2.C_2 zone, u2.c_2 onEndDateChange, androidx.compose.runtime.F0_2 showDatePickerDelegate) {
        this.datePickerState = datePickerState;
        this.zone = zone;
        this.onEndDateChange = onEndDateChange;
        this.showDatePickerDelegate = showDatePickerDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    /**
     * The else branch below and the code after this if do identical work, so a change to one must
     * be made to the other.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl current = (ComposerImpl) composer;
            if (current.x()) {
                current.N();
                return;
            } else {
                ComposerImpl impl = (ComposerImpl) composer;
                impl.T(1426106905);
                // The non-short-circuit | runs all three g and i checks on every pass, and any
                // true result forces a new DeferredAction. The visibility delegate is not
                // compared, so a new delegate by itself keeps the stored action.
                boolean changedInputs = impl.g(this.datePickerState) | impl.i(this.zone) | impl.g(this.onEndDateChange);
                k4 state = this.datePickerState;
                E2.C_2 timeZone = this.zone;
                u2.c_2 callback = this.onEndDateChange;
                androidx.compose.runtime.F0_2 delegate = this.showDatePickerDelegate;
                Object remembered = impl.H();
                // A new action is also built when H returns the empty marker, for example on the
                // first pass, and is then handed to e0.
                if (changedInputs || remembered == Composer.a.getEmpty()) {
                    Object action = new DeferredAction(state, timeZone, callback, delegate, 0);
                    impl.e0(action);
                    remembered = action;
                }
                impl.p(false);
                G8.k((u2.a_2) remembered, null, false, null, null, null, null, null, null, EditScreenLambdas.INSTANCE.getLambda_22$appointments_release(), composer, 805306368, 510);
                return;
            }
        }
        ComposerImpl impl = (ComposerImpl) composer;
        impl.T(1426106905);
        boolean changedInputs = impl.g(this.datePickerState) | impl.i(this.zone) | impl.g(this.onEndDateChange);
        k4 state = this.datePickerState;
        E2.C_2 timeZone = this.zone;
        u2.c_2 callback = this.onEndDateChange;
        androidx.compose.runtime.F0_2 delegate = this.showDatePickerDelegate;
        Object remembered = impl.H();
        if (changedInputs || remembered == Composer.a.getEmpty()) {
            Object action = new DeferredAction(state, timeZone, callback, delegate, 0);
            impl.e0(action);
            remembered = action;
        }
        impl.p(false);
        G8.k((u2.a_2) remembered, null, false, null, null, null, null, null, null, EditScreenLambdas.INSTANCE.getLambda_22$appointments_release(), composer, 805306368, 510);
    }

    /**
     * Static entry to the confirm lambda, so code outside this class can run it with the four
     * captured values.
     */
    public static j2.L_2 onConfirm(k4 state, E2.C_2 timeZone, u2.c_2 callback, androidx.compose.runtime.F0_2 delegate) {
        return invoke$lambda$2$lambda$1(state, timeZone, callback, delegate);
    }

    // Hands the picked date, read in the given zone, to the callback and closes the picker.
    private static final j2.L_2 invoke$lambda$2$lambda$1(k4 state, E2.C_2 timeZone, u2.c_2 callback, androidx.compose.runtime.F0_2 delegate) {
        // If c() returns null the callback is skipped, but the picker is still hidden below.
        Number selectedMillis = ((o4) state).c();
        if (selectedMillis != null) {
            long millis = selectedMillis.longValue();
            // fromEpochMilliseconds turns the millis into an instant, w2.a_2.l0 combines that
            // instant with the zone, and the callback receives a() of the result.
            callback.invoke(w2.a_2.l0(E2.q.Companion.fromEpochMilliseconds(millis), timeZone).a());
        }
        AppointmentEditScreens.setDatePickerVisible(delegate, false);
        return j2.L_2.a;
    }
}
