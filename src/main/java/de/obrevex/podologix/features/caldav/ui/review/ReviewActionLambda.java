package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.customers.ui.detail.CustomerScreenContent;
import de.obrevex.podologix.features.customers.ui.detail.DeleteDialogContent2;
import de.obrevex.podologix.features.customers.ui.detail.EditDeleteBarContent;
import de.obrevex.podologix.features.customers.ui.edit.DatePickerButton;
import de.obrevex.podologix.features.customers.ui.edit.DatePickerDismissButton;
import de.obrevex.podologix.features.dokumente.ui.DeleteAllDialogContent;
import de.obrevex.podologix.features.dokumente.ui.RemoveAllDialogContent;
import de.obrevex.podologix.features.prescriptions.ui.edit.DeleteEntryConfirmDialog;
import de.obrevex.podologix.features.prescriptions.ui.edit.EditScreenContent;
import de.obrevex.podologix.features.prescriptions.ui.edit.GueltigBisPickerDialog;
import de.obrevex.podologix.features.prescriptions.ui.edit.HideAusstellungsdatumPickerLambda;
import de.obrevex.podologix.features.prescriptions.ui.edit.ShowAusstellungsdatumPickerLambda;
import de.obrevex.podologix.features.prescriptions.ui.edit.ValidUntilSection;
import de.obrevex.podologix.features.settings.ui.ResetDialogButton;
import de.obrevex.podologix.features.settings.ui.ResetStateButton;
import de.obrevex.podologix.features.settings.ui.SettingsScreenContent3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared callback over a MutableState; index selects which action runs.
public final class ReviewActionLambda implements Function0 {
    public final int index;
    public final MutableState state;

    public ReviewActionLambda(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The index is fixed at construction, so each instance always runs the same branch. Any
        // index above 28, including a negative one, falls through to the default branch.
        switch(this.index) {
            case 0:
                return UnrecognizedSectionContent.hideUnrecognizedSection(this.state);
            case 1:
                return MarkAsIgnoredButton.markAsIgnored(this.state);
            case 2:
                // Indices 2 and 3 set the state directly instead of calling a helper. 2 stores
                // TRUE and 3 stores FALSE, so the state is expected to hold a Boolean.
                Boolean result1 = Boolean.TRUE;
                this.state.setValue(result1);
                return Unit.INSTANCE;
            case 3:
                Boolean result2 = Boolean.FALSE;
                this.state.setValue(result2);
                return Unit.INSTANCE;
            case 4:
                return EditDeleteBarContent.openDeleteDialog(this.state);
            case 5:
                return CustomerScreenContent.hideDeleteDialog(this.state);
            case 6:
                return DeleteDialogContent2.closeDeleteDialog(this.state);
            case 7:
                Boolean result3 = Boolean.FALSE;
                this.state.setValue(result3);
                return Unit.INSTANCE;
            case 8:
                return DatePickerButton.openDatePicker(this.state);
            case 9:
                return DatePickerDismissButton.closeDatePicker(this.state);
            case 10:
                // Indices 10, 12, 24 and 25 clear the state to null, so those states must accept a
                // nullable value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                return DeleteAllDialogContent.resetDeleteState(this.state);
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                return RemoveAllDialogContent.resetRemoveState(this.state);
            case 14:
                // Indices 7, 14, 15 and 16 all store FALSE. They are separate indices that share
                // the same effect.
                Boolean result4 = Boolean.FALSE;
                this.state.setValue(result4);
                return Unit.INSTANCE;
            case 15:
                Boolean result5 = Boolean.FALSE;
                this.state.setValue(result5);
                return Unit.INSTANCE;
            case 16:
                Boolean result6 = Boolean.FALSE;
                this.state.setValue(result6);
                return Unit.INSTANCE;
            case 17:
                return ShowAusstellungsdatumPickerLambda.openPicker(this.state);
            case 18:
                return HideAusstellungsdatumPickerLambda.onDismiss(this.state);
            case 19:
                return ValidUntilSection.openValidUntilPicker(this.state);
            case 20:
                return GueltigBisPickerDialog.dismissPicker(this.state);
            case 21:
                return EditScreenContent.openOverflowMenu(this.state);
            case 22:
                return EditScreenContent.closeOverflowMenu(this.state);
            case 23:
                return DeleteEntryConfirmDialog.onDeleteConfirmDismiss(this.state);
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                return ResetStateButton.resetState(this.state);
            case 27:
                return ResetDialogButton.resetState(this.state);
            case 28:
                return SettingsScreenContent3.showPlayTierDialog(this.state);
            // This branch covers index 29 and any unexpected value, so adding a case needs care
            // not to shadow it.
            default:
                return SettingsScreenContent3.hidePlayTierDialog(this.state);
        }
    }
}
