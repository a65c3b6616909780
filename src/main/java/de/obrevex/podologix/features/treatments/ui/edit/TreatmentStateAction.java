/*
 * Click action that picks one of several state updates by index$0 and applies it to the captured
 * MutableState.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

public final class TreatmentStateAction implements u2.a_2 {
    public final int index$0;

    public final androidx.compose.runtime.MutableState state$0;

    public TreatmentStateAction(androidx.compose.runtime.MutableState state, int i) {
        this.index$0 = i;
        this.state$0 = state;
    }

    @Override
    public final java.lang.Object invoke() {
        // Index 0 clears the pending deletion, 1 and 4 dismiss dialogs, 2 opens the overflow menu
        // and 3 closes it; any other index, for example 5, also closes the menu.
        switch (this.index$0) {
            case 0:
                return DeletePendingIndexContent.clearPendingIndex(this.state$0);
            case 1:
                return DeleteEntryConfirmDialog.dismiss(this.state$0);
            case 2:
                TreatmentEditActionsContent.openOverflowMenu(this.state$0);
                return kotlin.Unit.INSTANCE;
            case 3:
                TreatmentEditActionsContent.closeOverflowMenu(this.state$0);
                return kotlin.Unit.INSTANCE;
            case 4:
                return ImageDeleteDialog.dismiss(this.state$0);
            default:
                TreatmentEditActionsContent.closeOverflowMenu(this.state$0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
