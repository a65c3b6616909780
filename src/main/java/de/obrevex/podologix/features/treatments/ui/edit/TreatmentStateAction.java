package de.obrevex.podologix.features.treatments.ui.edit;

/**
 * One class for several state actions; index$0 selects which one runs, and any value above 4
 * collapses the dropdown.
 */
public final class TreatmentStateAction implements u2.a_2 {
    public final int index$0;

    public final androidx.compose.runtime.F0_2 state$0;

    public TreatmentStateAction(androidx.compose.runtime.F0_2 state, int i) {
        this.index$0 = i;
        this.state$0 = state;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.index$0) {
            case 0:
                return DeletePendingIndexContent.clearPendingIndex(this.state$0);
            case 1:
                return DeleteEntryConfirmContent.dismissDeleteEntryConfirm(this.state$0);
            case 2:
                return OverflowMenuContent.openOverflowMenu(this.state$0);
            case 3:
                return OverflowMenuContent.closeOverflowMenu(this.state$0);
            case 4:
                return DeleteImageConfirmContent.clearImageToDelete(this.state$0);
            default:
                return DropdownContent.collapseDropdown(this.state$0);
        }
    }
}
