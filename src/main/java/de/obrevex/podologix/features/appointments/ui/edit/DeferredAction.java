/*
 * Defers a confirm action. invoke passes the stored k4 state, E2.C_2 data, callback and expanded
 * state to DatePickerConfirmButton.applySelection when kind is 0. For any other kind it passes
 * them to DatePickerDialogConfirmButton.applySelection, and it returns whatever that call returns.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.k4;

public final class DeferredAction implements u2.a_2 {
    public final int kind;
    public final k4 state;
    public final E2.C_2 data;
    public final u2.c_2 callback;
    public final androidx.compose.runtime.F0_2 expandedState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DatePickerConfirmButton.applySelection(this.state, this.data, this.callback, this.expandedState);
            default:
                return DatePickerDialogConfirmButton.applySelection(this.state, this.data, this.callback, this.expandedState);
        }
    }

    /**
     * Arguments are stored as they are. kind is not checked, so any value other than 0 selects the
     * dialog variant.
     */
    public DeferredAction(k4 state, E2.C_2 data, u2.c_2 callback, androidx.compose.runtime.F0_2 expandedState, int kind) {
        this.kind = kind;
        this.state = state;
        this.data = data;
        this.callback = callback;
        this.expandedState = expandedState;
    }
}
