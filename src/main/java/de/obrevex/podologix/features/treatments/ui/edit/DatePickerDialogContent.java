/*
 * Supplies the confirm-button content of a date picker dialog. Each composition either reuses or
 * rebuilds a DatePickerCallback that holds the picker state, the change callback and the
 * visibility state, then passes it with TreatmentEditLambdas lambda 19 to G8.k. handleDateSelected
 * reads the selected epoch milliseconds, reports them only when present, and closes the dialog in
 * every case where the callback returns.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.material3.k4;
import androidx.compose.material3.o4;

import de.obrevex.podologix.features.prescriptions.ui.edit.DatePickerCallback;
import j2.L_2;

import java.time.format.DateTimeFormatter;

public final class DatePickerDialogContent implements u2.e_2 {
    final k4 $datePickerState;

    final u2.c_2 $onDatumChange;

    final androidx.compose.runtime.F0_2 $showDatePicker$delegate;

    public DatePickerDialogContent(k4 datePickerState, u2.c_2 onDatumChange, androidx.compose.runtime.F0_2 showDatePickerDelegate) {
        this.$datePickerState = datePickerState;
        this.$onDatumChange = onDatumChange;
        this.$showDatePicker$delegate = showDatePickerDelegate;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) $composer).x()) {
            ((androidx.compose.runtime.ComposerImpl) $composer).N();
            return;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
        composerImpl.T(1053727191);
        // invalid$iv ORs the g results for the picker state and the change callback; the
        // non-short-circuit | makes both calls run every time.
        boolean invalid$iv = composerImpl.g(this.$datePickerState) | composerImpl.g(this.$onDatumChange);
        final k4 datePickerState = this.$datePickerState;
        final u2.c_2 onDatumChange = this.$onDatumChange;
        final androidx.compose.runtime.F0_2 showDatePicker = this.$showDatePicker$delegate;
        Object it$iv = composerImpl.H();
        // A stored handler is replaced when invalid$iv is true or the slot is still empty; the
        // visibility state takes no part in this check.
        if (invalid$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it$iv = new DatePickerCallback(datePickerState, onDatumChange, showDatePicker, 2);
            composerImpl.e0(it$iv);
        }
        u2.a_2 onClick = (u2.a_2) it$iv;
        composerImpl.p(false);
        G8.k(onClick, null, false, null, null, null, null, null, null, TreatmentEditLambdas.INSTANCE.getLambda_19$treatments_release(), composerImpl, 805306368, 510);
    }

    public static L_2 handleDateSelected(k4 datePickerState, u2.c_2 onDatumChange, androidx.compose.runtime.F0_2 showDatePicker) {
        return invoke$lambda$2$lambda$1(datePickerState, onDatumChange, showDatePicker);
    }

    private static final L_2 invoke$lambda$2$lambda$1(k4 datePickerState, u2.c_2 onDatumChange, androidx.compose.runtime.F0_2 showDatePicker) {
        Number selectedMillis = ((o4) datePickerState).c();
        // With no selection, onDatumChange is not called, yet the dialog is still closed below.
        if (selectedMillis != null) {
            // For example, 86400000 milliseconds is exactly one day after the epoch, so it falls
            // at the start of the following UTC day.
            long longValue = selectedMillis.longValue();
            // Epoch milliseconds are read in UTC, the zone the picker uses, so the chosen date is
            // the same on devices in every zone.
            onDatumChange.invoke(w2.a_2.l0(E2.q.Companion.fromEpochMilliseconds(longValue),
                    E2.C_2.Companion.getUTC()).a());
        }
        // forces ClTreatmentEditKt to initialize
        DateTimeFormatter formatter = ClTreatmentEditKt.DATE_FORMATTER;
        // Closing happens after the change callback returns, so a callback that throws leaves the
        // dialog open.
        showDatePicker.setValue(Boolean.FALSE);
        return L_2.a;
    }
}
