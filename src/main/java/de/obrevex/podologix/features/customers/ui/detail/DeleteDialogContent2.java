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
 * Dismiss button content for the delete dialog; clicking it only closes the dialog.
 */
public final class DeleteDialogContent2 implements Function2 {
    final F0_2 showDeleteDialog;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((r) composerObject, ((Number) changedObject).intValue());

        return Unit.INSTANCE;
    }

    public final void invoke(r composer, int i) {
        if ((i & 3) == 2) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();

                return;
            }
        }

        y_2 composerImpl = (y_2) composer;

        // Group start matched by p(false) below; removing either unbalances the composer groups.
        composerImpl.T(1117798165);

        F0_2 showDeleteDialogState = this.showDeleteDialog;

        Object remembered = composerImpl.H();

        // Remembered once per composition slot so the click callback stays stable between
        // recompositions.
        if (remembered == r.a.getEmpty()) {
            remembered = new ReviewActionLambda(showDeleteDialogState, 6);

            composerImpl.e0(remembered);
        }

        composerImpl.p(false);

        G8.k((Function0) remembered, null, false, null, null, null, null, null, null, DetailComposableLambdas.INSTANCE.getLambda_4$customers_release(), composer, 805306374, 510);

        return;
    }

    public DeleteDialogContent2(F0_2 showDeleteDialog) {
        this.showDeleteDialog = showDeleteDialog;
    }

    /**
     * Sets the flag to false, the counterpart of openDeleteDialog.
     */
    public static Unit closeDeleteDialog(F0_2 showDeleteDialog) {
        return hideDeleteDialog(showDeleteDialog);
    }

    private static final Unit hideDeleteDialog(F0_2 state) {
        state.setValue(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
