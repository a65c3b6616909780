package de.obrevex.podologix.app;

import androidx.compose.runtime.MutableState;
import de.obrevex.podologix.core.ui.components.PasswordVisibilityToggle;
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarScreenContent;
import de.obrevex.podologix.features.appointments.ui.edit.EditActionsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One class for many state callbacks; the selector picks which one this instance runs.
public final class ActionHandlerFunction implements u2.a_2 {

    /**
     * Shared state that every branch reads or writes.
     */
    public final MutableState state;

    public final int selector;

    public ActionHandlerFunction(MutableState state, int mode) {
        this.selector = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each selector value is one fixed callback, so renumbering breaks call sites.
        switch (selector) {
            case 0: {
                // Case 0 delegates the false write, while cases 1, 12 and 27 set the state to
                // false directly.
                com.github.skydoves.colorpicker.compose.f.w(state, false);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean value = Boolean.FALSE;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            // From here on the result of the helper call is returned unchanged.
            case 2: return PasswordVisibilityToggle.toggleVisibility(state);
            case 3: CalendarScreenContent.Companion.clearAppointmentToDelete(state);
                return Unit.INSTANCE;
            // Cases 4 through 11 show or hide the start, end, date and time pickers, true first
            // then false. The compiled editor screen's state setters are in no file (its readable form
            // EditAppointmentScreen is built), so each writes the flag here.
            case 4: state.setValue(true);
                return Unit.INSTANCE;
            case 5: state.setValue(true);
                return Unit.INSTANCE;
            case 6: state.setValue(false);
                return Unit.INSTANCE;
            case 7: state.setValue(false);
                return Unit.INSTANCE;
            case 8: state.setValue(true);
                return Unit.INSTANCE;
            case 9: state.setValue(false);
                return Unit.INSTANCE;
            case 10: state.setValue(true);
                return Unit.INSTANCE;
            case 11: state.setValue(false);
                return Unit.INSTANCE;
            case 12: {
                Boolean value = Boolean.FALSE;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            // 13, 14, 16-22: the editor's compiled dialogs and cards (second copies of the built
            // EditAppointmentScreen, left out): their dismiss/hide/close write false, open writes true.
            case 13: state.setValue(false);
                return Unit.INSTANCE;
            case 14: state.setValue(false);
                return Unit.INSTANCE;
            case 15: EditActionsContentKt.openDeleteDialog(state);
                return Unit.INSTANCE;
            case 16: state.setValue(false);
                return Unit.INSTANCE;
            case 17: state.setValue(false);
                return Unit.INSTANCE;
            case 18: state.setValue(false);
                return Unit.INSTANCE;
            case 19: state.setValue(true);
                return Unit.INSTANCE;
            case 20: state.setValue(true);
                return Unit.INSTANCE;
            case 21: state.setValue(false);
                return Unit.INSTANCE;
            case 22: state.setValue(false);
                return Unit.INSTANCE;
            // The list card's expand toggle (AppointmentCardContent flips it inline).
            case 23: state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 24: return de.obrevex.podologix.features.auth.ui.PasswordVisibilityToggle.togglePasswordVisible(state);
            // The only branch that sets the state to true directly.
            case 25: {
                Boolean value = Boolean.TRUE;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 26: return de.obrevex.podologix.features.caldav.ui.PasswordVisibilityToggle.togglePasswordVisible(state);
            case 27: {
                Boolean value = Boolean.FALSE;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 28: de.obrevex.podologix.features.caldav.ui.review.CaldavReviewGroupContent.openCustomerSearch(state);
                return Unit.INSTANCE;
            // Every selector above 28 lands here, so an unknown value opens the ignore confirmation.
            default: de.obrevex.podologix.features.caldav.ui.review.CaldavReviewGroupContent.openIgnoreConfirm(state);
                return Unit.INSTANCE;
        }
    }
}
