package de.obrevex.podologix.app;

import androidx.compose.runtime.MutableState;
import de.obrevex.podologix.core.ui.components.PasswordVisibilityToggle;
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarScreenContent;
import de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditScreen;
import de.obrevex.podologix.features.appointments.ui.edit.AppointmentEndDateCard;
import de.obrevex.podologix.features.appointments.ui.edit.AppointmentTimeCardContent;
import de.obrevex.podologix.features.appointments.ui.edit.DatePickerDismissContent;
import de.obrevex.podologix.features.appointments.ui.edit.DatePickerLauncher;
import de.obrevex.podologix.features.appointments.ui.edit.DateTimeCard;
import de.obrevex.podologix.features.appointments.ui.edit.DeleteConfirmDialogContent;
import de.obrevex.podologix.features.appointments.ui.edit.DiscardConfirmDialogContent;
import de.obrevex.podologix.features.appointments.ui.edit.DurationDropdownContent;
import de.obrevex.podologix.features.appointments.ui.edit.EditActionsContent;
import de.obrevex.podologix.features.appointments.ui.edit.TimePickerDismissContent;
import de.obrevex.podologix.features.appointments.ui.list.AppointmentCardContent;
import de.obrevex.podologix.features.auth.ui.AuthPasswordVisibilityToggle;
import de.obrevex.podologix.features.caldav.ui.CaldavPasswordVisibilityToggle;
import de.obrevex.podologix.features.caldav.ui.review.CaldavReviewGroupContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One class for many state callbacks; the selector picks which one this instance runs.
public final class ActionHandlerFunction implements Function0 {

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
            case 2: return PasswordVisibilityToggle.createVisibilityToggle(state);
            case 3: return CalendarScreenContent.clearAppointmentToDelete(state);
            // Cases 4 through 11 show or hide the start, end, date and time pickers, true first
            // then false.
            case 4: AppointmentEditScreen.setStartPickerVisible(state, true);
                return Unit.INSTANCE;
            case 5: AppointmentEditScreen.setEndPickerVisible(state, true);
                return Unit.INSTANCE;
            case 6: AppointmentEditScreen.setStartPickerVisible(state, false);
                return Unit.INSTANCE;
            case 7: AppointmentEditScreen.setEndPickerVisible(state, false);
                return Unit.INSTANCE;
            case 8: AppointmentEditScreen.setDatePickerVisible(state, true);
                return Unit.INSTANCE;
            case 9: AppointmentEditScreen.setDatePickerVisible(state, false);
                return Unit.INSTANCE;
            case 10: AppointmentEditScreen.setTimePickerVisible(state, true);
                return Unit.INSTANCE;
            case 11: AppointmentEditScreen.setTimePickerVisible(state, false);
                return Unit.INSTANCE;
            case 12: {
                Boolean value = Boolean.FALSE;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 13: return AppointmentEndDateCard.dismissDatePicker(state);
            case 14: return DatePickerDismissContent.dismissDatePicker(state);
            case 15: return EditActionsContent.openDeleteDialog(state);
            case 16: return DiscardConfirmDialogContent.hideDiscardDialog(state);
            case 17: return DeleteConfirmDialogContent.hideDeleteDialog(state);
            case 18: return TimePickerDismissContent.onTimePickerDismissed(state);
            case 19: return DateTimeCard.openDatePicker(state);
            case 20: return AppointmentTimeCardContent.openTimePicker(state);
            case 21: return DatePickerLauncher.hideDatePicker(state);
            case 22: return DurationDropdownContent.closeDropdown(state);
            case 23: return AppointmentCardContent.toggleExpanded(state);
            case 24: return AuthPasswordVisibilityToggle.togglePasswordVisibility(state);
            // The only branch that sets the state to true directly.
            case 25: {
                Boolean value = Boolean.TRUE;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 26: return CaldavPasswordVisibilityToggle.toggleVisibility(state);
            case 27: {
                Boolean value = Boolean.FALSE;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 28: return CaldavReviewGroupContent.openCustomerSearchField(state);
            // Every selector above 28 lands here, so an unknown value opens the customer search.
            default: return CaldavReviewGroupContent.openCustomerSearch(state);
        }
    }
}
