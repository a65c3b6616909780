package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import de.obrevex.podologix.features.caldav.ui.review.ReviewActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top bar content with an edit button and a delete button; the delete button only sets the dialog
 * flag, it deletes nothing itself.
 */
public final class EditDeleteBarContent implements Function2 {
    final Function0 onEdit;

    final F0_2 showDeleteDialog;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((r) composerObject, ((Number) changedObject).intValue());

        return Unit.INSTANCE;
    }

    public final void invoke(r composer, int i) {
        // Low two bits equal to 2 mean the arguments did not change; when the composer allows
        // skipping, the body is skipped.
        if ((i & 3) == 2) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();

                return;
            }
        }

        Function0 editAction = this.onEdit;

        DetailComposableLambdas detailComposableLambdas = DetailComposableLambdas.INSTANCE;

        G8.g(editAction, null, false, null, null, detailComposableLambdas.getLambda_1$customers_release(), composer, 196608, 30);

        y_2 composerImpl = (y_2) composer;

        // The group key and the p(false) below bracket the remembered-lambda lookup; they must
        // stay paired or the composer's group structure breaks.
        composerImpl.T(-441158539);

        F0_2 showDeleteDialogState = this.showDeleteDialog;

        Object remembered = composerImpl.H();

        // The lambda is created once and stored, so the delete button keeps the same callback
        // across recompositions.
        if (remembered == r.a.getEmpty()) {
            remembered = new ReviewActionLambda(showDeleteDialogState, 4);

            composerImpl.e0(remembered);
        }

        composerImpl.p(false);

        G8.g((Function0) remembered, null, false, null, null, detailComposableLambdas.getLambda_2$customers_release(), composer, 196614, 30);

        return;
    }

    public EditDeleteBarContent(Function0 onEdit, F0_2 showDeleteDialog) {
        this.onEdit = onEdit;

        this.showDeleteDialog = showDeleteDialog;
    }

    /**
     * Sets the dialog flag to true; kept separate from the private helper so it can be referenced
     * from outside.
     */
    public static Unit openDeleteDialog(F0_2 showDeleteDialog) {
        return markDeleteDialogShown(showDeleteDialog);
    }

    private static final Unit markDeleteDialogShown(F0_2 state) {
        state.setValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
