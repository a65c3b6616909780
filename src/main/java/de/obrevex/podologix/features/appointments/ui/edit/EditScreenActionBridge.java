package de.obrevex.podologix.features.appointments.ui.edit;

import de.obrevex.podologix.features.caldav.ui.CaldavConfirmAction;
import de.obrevex.podologix.features.caldav.ui.CaldavDialogAction;
import de.obrevex.podologix.features.caldav.ui.review.ReviewDialogAction;
import functions.Action0;

/**
 * Dialog action that receives the back callback and the dialog state; the variant picks one of
 * four handlers.
 */
public final class EditScreenActionBridge implements Action0 {
    public final int variant;
    public final Action0 onNavigateBack;
    public final androidx.compose.runtime.F0_2 showDiscardDialogState;

    public EditScreenActionBridge(Action0 action0, androidx.compose.runtime.F0_2 f0_2, int variant) {
        this.variant = variant;
        this.onNavigateBack = action0;
        this.showDiscardDialogState = f0_2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 closes the discard dialog and then navigates back.
                return DiscardDialogContent.dismissAndNavigateBack(this.onNavigateBack, this.showDiscardDialogState);
            case 1:
                return CaldavDialogAction.closeAndInvoke(this.onNavigateBack, this.showDiscardDialogState);
            case 2:
                return CaldavConfirmAction.closeAndInvoke(this.onNavigateBack, this.showDiscardDialogState);
            default:
                // Any variant above 2 falls through to the review dialog handler.
                return ReviewDialogAction.closeAndInvoke(this.onNavigateBack, this.showDiscardDialogState);
        }
    }
}
