/*
 * Adapts a function and a mutable state into a no-argument action whose behaviour is fixed by
 * variant. Variant 0 clears the state and runs the function itself. Variants 1, 2 and every other
 * value hand both objects to static handlers in the caldav feature and return their result.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.caldav.ui.ChangePasswordDialogContent;
import de.obrevex.podologix.features.caldav.ui.ChangePasswordDismissButton;
import de.obrevex.podologix.features.caldav.ui.review.IgnoreConfirmContent;
import functions.Action0;
import kotlin.jvm.functions.Function0;

public final class EditScreenActionBridge implements Action0 {
    public final int variant;
    public final Function0 onNavigateBack;
    /**
     * Passed unchanged to the handlers of variants 1, 2 and the default case; only variant 0
     * writes to it here.
     */
    public final MutableState showDiscardDialogState;

    public EditScreenActionBridge(Function0 action0, MutableState f0_2, int variant) {
        this.variant = variant;
        this.onNavigateBack = action0;
        this.showDiscardDialogState = f0_2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 closes the discard dialog and then navigates back
                // (DiscardDialogContent.dismissAndNavigateBack; that file is left out with the editor's copies).
                this.showDiscardDialogState.setValue(Boolean.FALSE);
                this.onNavigateBack.invoke();
                // Variant 0 returns kotlin.Unit, not the result of the back function.
                return kotlin.Unit.INSTANCE;
            case 1:
                // CaldavDialogAction.closeAndInvoke
                return ChangePasswordDialogContent.dismissPasswordChange(this.onNavigateBack, this.showDiscardDialogState);
            case 2:
                // CaldavConfirmAction.closeAndInvoke
                return ChangePasswordDismissButton.dismissPasswordChange(this.onNavigateBack, this.showDiscardDialogState);
            default:
                // Any variant above 2 falls through to the review dialog handler (ReviewDialogAction.closeAndInvoke).
                return IgnoreConfirmContent.confirmIgnore((Action0) this.onNavigateBack, this.showDiscardDialogState);
        }
    }
}
