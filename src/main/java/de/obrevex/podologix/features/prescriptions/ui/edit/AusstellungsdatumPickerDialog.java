/*
 * A composable callback, run with a composer and a change mask, that hands G8.k a handler for the
 * Ausstellungsdatum picker together with lambda_11 from PrescriptionEditComposables. The handler
 * is a DatePickerCallback with id 0, built from the three constructor values, stored through e0
 * and reused across calls. When that handler runs, it comes back to invoke$onDateSelected here.
 * That method reads the picker value, passes a converted value to the change callback when one is
 * set, and writes false to the same F0_2 instance this object holds.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.material3.k4;
import androidx.compose.material3.o4;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import java.time.format.DateTimeFormatter;

import j2.L_2;

public final class AusstellungsdatumPickerDialog implements u2.e_2 {
    final F0_2 $showAusstellungsdatumPicker$delegate;
    final k4 $ausstellungsdatumPickerState;
    final u2.c_2 $onAusstellungsdatumChange;

    public AusstellungsdatumPickerDialog(k4 k4Var, u2.c_2 valueCallback, F0_2 f0) {
        this.$ausstellungsdatumPickerState = k4Var;
        this.$onAusstellungsdatumChange = valueCallback;
        this.$showAusstellungsdatumPicker$delegate = f0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The generic entry unboxes the change mask to an int, delegates to the typed invoke, and
        // always returns L_2.a.
        invoke((r) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int $changed) {
        // Only when the low two bits of the mask equal 2 and x() is true does N() run and the
        // method stop early; every other mask value goes on to build the content.
        if (($changed & 3) == 2) {
            y_2 $this$AusstellungsdatumPickerDialog$lambda$29 = (y_2) composer;
            if ($this$AusstellungsdatumPickerDialog$lambda$29.x()) {
                $this$AusstellungsdatumPickerDialog$lambda$29.N();
                return;
            }
        }
        y_2 $this$AusstellungsdatumPickerDialog$lambda$292 = (y_2) composer;
        $this$AusstellungsdatumPickerDialog$lambda$292.T(1967059483);
        // A plain | is used, not ||, so both g calls run on every pass, even when the first one is
        // already true.
        boolean invalid$iv$iv = $this$AusstellungsdatumPickerDialog$lambda$292.g(this.$ausstellungsdatumPickerState) | $this$AusstellungsdatumPickerDialog$lambda$292.g(this.$onAusstellungsdatumChange);
        k4 k4Var = this.$ausstellungsdatumPickerState;
        u2.c_2 valueCallback = this.$onAusstellungsdatumChange;
        F0_2 f0 = this.$showAusstellungsdatumPicker$delegate;
        // Confirm handler is rebuilt only when picker state or callback change
        Object it$iv$iv = $this$AusstellungsdatumPickerDialog$lambda$292.H();
        // A new handler is made when either g call reported true or H returned r.a.getEmpty(), as
        // on the first pass; otherwise the instance stored earlier is passed on unchanged.
        if (invalid$iv$iv || it$iv$iv == r.a.getEmpty()) {
            // Id 0 makes DatePickerCallback route back to invoke$onDateSelected in this class.
            it$iv$iv = new DatePickerCallback(k4Var, valueCallback, f0, 0);
            $this$AusstellungsdatumPickerDialog$lambda$292.e0(it$iv$iv);
        }
        $this$AusstellungsdatumPickerDialog$lambda$292.p(false);
        G8.k((u2.a_2) it$iv$iv, null, false, null, null, null, null, null, null, PrescriptionEditComposables.INSTANCE.getLambda_11$prescriptions_release(), $this$AusstellungsdatumPickerDialog$lambda$292, 805306368, 510);
    }

    /**
     * DatePickerCallback calls this for id 0; it only forwards its three arguments to the private
     * method below.
     */
    public static L_2 invoke$onDateSelected(k4 $ausstellungsdatumPickerState, u2.c_2 $onAusstellungsdatumChange, F0_2 $showAusstellungsdatumPickerDelegate$delegate) {
        return invoke$lambda$2$lambda$1($ausstellungsdatumPickerState, $onAusstellungsdatumChange, $showAusstellungsdatumPickerDelegate$delegate);
    }

    /**
     * The picker value comes from c() on the state cast to o4, so any k4 passed in must also be an
     * o4, or the cast throws ClassCastException.
     */
    private static final L_2 invoke$lambda$2$lambda$1(k4 k4Var, u2.c_2 $onAusstellungsdatumChange, F0_2 f0) {
        Number it = ((o4) k4Var).c();
        // On a null value the change callback is skipped, but the flag below is still set, so
        // confirming with nothing chosen passes no value on.
        if (it != null) {
            long millis = it.longValue();
            // The picker reports UTC-midnight epoch millis, so they are turned into a date in UTC
            // to keep the picked day on devices in every zone.
            $onAusstellungsdatumChange.invoke(w2.a_2.l0(E2.q.Companion.fromEpochMilliseconds(millis), E2.C_2.Companion.getUTC()).a());
        }
        DateTimeFormatter dateFormatter = PrescriptionEditKt.dateFormatter;
        // This runs on both paths, so the F0_2 holds false after every call.
        f0.setValue(false);
        return L_2.a;
    }
}
