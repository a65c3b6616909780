/*
 * A single no-argument action that serves three date pickers and picks its target by an int id
 * fixed at construction. It holds a picker state, a change callback and an F0_2, and passes all
 * three unchanged to the chosen static handler. Ids 0 and 1 come from the Ausstellungsdatum and
 * GueltigBis dialogs in this package.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.k4;
import androidx.compose.runtime.F0_2;

import de.obrevex.podologix.features.treatments.ui.edit.DatePickerDialogContent;

public final class DatePickerCallback implements u2.a_2 {
    /**
     * Chooses the branch in invoke; this class only reads the field and never checks its value.
     */
    public final int lambdaId;
    public final k4 pickerState;
    public final u2.c_2 onDateChange;
    public final F0_2 showPickerDelegate;

    public DatePickerCallback(k4 k4var, u2.c_2 valueCallback, F0_2 f0, int i) {
        this.lambdaId = i;
        this.pickerState = k4var;
        this.onDateChange = valueCallback;
        this.showPickerDelegate = f0;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        u2.c_2 valueCallback = this.onDateChange;
        F0_2 f0 = this.showPickerDelegate;
        // For example, id 1 goes to GueltigBisPickerDialog2. Any id other than 0 or 1, including
        // negatives, falls to DatePickerDialogContent.handleDateSelected.
        switch (i) {
            case 0:
                return AusstellungsdatumPickerDialog.invoke$onDateSelected(this.pickerState, valueCallback, f0);
            case 1:
                return GueltigBisPickerDialog2.invoke$onDateSelected(this.pickerState, valueCallback, f0);
            default:
                return DatePickerDialogContent.handleDateSelected(this.pickerState, valueCallback, f0);
        }
    }
}
