/*
 * A composable callback that gives G8.k a handler for the GueltigBis picker together with
 * lambda_13 from PrescriptionEditComposables. It follows the same path as the Ausstellungsdatum
 * dialog but builds its DatePickerCallback with id 1, so a confirm lands in invoke$onDateSelected
 * of this class. That method sends the picked value to the GueltigBis callback when one exists,
 * then writes false to the F0_2 held here.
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

public final class GueltigBisPickerDialog2 implements u2.e_2 {
    final F0_2 $showGueltigBisPicker$delegate;
    final k4 $gueltigBisPickerState;
    final u2.c_2 $onGueltigBisChange;

    public GueltigBisPickerDialog2(k4 k4Var, u2.c_2 valueCallback, F0_2 f0) {
        this.$gueltigBisPickerState = k4Var;
        this.$onGueltigBisChange = valueCallback;
        this.$showGueltigBisPicker$delegate = f0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the mask and delegates to the typed invoke; the result is always L_2.a.
        invoke((r) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int $changed) {
        // The early return through N() needs both the mask test and x() to be true; otherwise the
        // handler and G8.k call below run.
        if (($changed & 3) == 2) {
            y_2 $this$GueltigBisPickerDialog$lambda$33 = (y_2) composer;
            if ($this$GueltigBisPickerDialog$lambda$33.x()) {
                $this$GueltigBisPickerDialog$lambda$33.N();
                return;
            }
        }
        y_2 $this$GueltigBisPickerDialog$lambda$332 = (y_2) composer;
        $this$GueltigBisPickerDialog$lambda$332.T(1967095334);
        // The non-short-circuit | makes both g calls run on each pass.
        boolean invalid$iv$iv = $this$GueltigBisPickerDialog$lambda$332.g(this.$gueltigBisPickerState) | $this$GueltigBisPickerDialog$lambda$332.g(this.$onGueltigBisChange);
        k4 k4Var = this.$gueltigBisPickerState;
        u2.c_2 valueCallback = this.$onGueltigBisChange;
        F0_2 f0 = this.$showGueltigBisPicker$delegate;
        // Confirm handler is rebuilt only when picker state or callback change
        Object it$iv$iv = $this$GueltigBisPickerDialog$lambda$332.H();
        // The stored handler is replaced only when a g call returned true or the slot holds
        // r.a.getEmpty(). Keeping it otherwise means G8.k receives the same instance across
        // passes.
        if (invalid$iv$iv || it$iv$iv == r.a.getEmpty()) {
            // With id 1, DatePickerCallback dispatches to this class's invoke$onDateSelected
            // rather than the Ausstellungsdatum one.
            it$iv$iv = new DatePickerCallback(k4Var, valueCallback, f0, 1);
            $this$GueltigBisPickerDialog$lambda$332.e0(it$iv$iv);
        }
        $this$GueltigBisPickerDialog$lambda$332.p(false);
        G8.k((u2.a_2) it$iv$iv, null, false, null, null, null, null, null, null, PrescriptionEditComposables.INSTANCE.getLambda_13$prescriptions_release(), $this$GueltigBisPickerDialog$lambda$332, 805306368, 510);
    }

    /**
     * Reached from DatePickerCallback for id 1; it simply forwards to the private method.
     */
    public static L_2 invoke$onDateSelected(k4 $gueltigBisPickerState, u2.c_2 $onGueltigBisChange, F0_2 $showGueltigBisPickerDelegate$delegate) {
        return invoke$lambda$2$lambda$1($gueltigBisPickerState, $onGueltigBisChange, $showGueltigBisPickerDelegate$delegate);
    }

    private static final L_2 invoke$lambda$2$lambda$1(k4 k4Var, u2.c_2 $onGueltigBisChange, F0_2 f0) {
        // The value comes from o4.c(), so the k4 passed in must be an o4 at run time.
        Number it = ((o4) k4Var).c();
        // With no value the callback is not invoked and nothing else changes except the flag
        // below.
        if (it != null) {
            long millis = it.longValue();
            // The date is taken in UTC, because the picker reports the selected day as UTC
            // midnight.
            $onGueltigBisChange.invoke(w2.a_2.l0(E2.q.Companion.fromEpochMilliseconds(millis), E2.C_2.Companion.getUTC()).a());
        }
        DateTimeFormatter dateFormatter = PrescriptionEditKt.dateFormatter;
        // The F0_2 ends as false whether or not a value was present.
        f0.setValue(false);
        return L_2.a;
    }
}
