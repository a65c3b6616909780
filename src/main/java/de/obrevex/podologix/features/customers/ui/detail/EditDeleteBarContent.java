/*
 * Composable lambda that makes two G8.g calls in order, first with the onEdit callback and
 * EditActionIcon, then with a cached delete action and DeleteActionIcon. The delete action is a
 * ReviewActionLambda of kind 4 over the shared showDeleteDialog state, stored in the composer's
 * remembered slot so it is built once. openDeleteDialog sets that state to true, the counterpart
 * of closeDeleteDialog in DeleteDialogContent2.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.caldav.ui.review.ReviewActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditDeleteBarContent implements Function2 {
    final Function0 onEdit;

    final MutableState showDeleteDialog;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((Composer) composerObject, ((Number) changedObject).intValue());

        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();

                return;
            }
        }

        Function0 editAction = this.onEdit;

        // onEdit is passed as given and not remembered, so each recomposition uses the callback
        // held by this instance.
        G8.g(editAction, null, false, null, null, EditActionIcon.INSTANCE, composer, 196608, 30);

        Composer composerImpl = composer;

        composerImpl.startReplaceGroup(-441158539);

        MutableState showDeleteDialogState = this.showDeleteDialog;

        Object remembered = composerImpl.rememberedValue();

        // The remembered action is created only when the slot is empty, that is on the first
        // composition inside this replace group.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ReviewActionLambda(showDeleteDialogState, 4);

            composerImpl.updateRememberedValue(remembered);
        }

        composerImpl.endReplaceGroup();

        G8.g((Function0) remembered, null, false, null, null, DeleteActionIcon.INSTANCE, composer, 196614, 30);

        return;
    }

    public EditDeleteBarContent(Function0 onEdit, MutableState showDeleteDialog) {
        this.onEdit = onEdit;

        this.showDeleteDialog = showDeleteDialog;
    }

    public static Unit openDeleteDialog(MutableState showDeleteDialog) {
        return markDeleteDialogShown(showDeleteDialog);
    }

    /**
     * Setting true through the MutableState makes its readers recompose; the Unit return lets this
     * serve as a lambda body.
     */
    private static final Unit markDeleteDialogShown(MutableState state) {
        state.setValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
