/*
 * Supplies a dialog action slot tied to a captured state holder: unless skipped, it reuses or
 * builds an ActionHandlerFunction over that state and passes it with EditScreenLambdas' lambda_2
 * to G8.k. hideDiscardDialog passes such a state with false to
 * EditScreenHandlers.setTimePickerVisible.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.G8;
import functions.Action0;
import functions.SuspendAction;
import lang.Unit;

public final class DiscardConfirmDialogContent implements SuspendAction {
    final androidx.compose.runtime.F0_2 $showDiscardDialog$delegate;

    @Override
    public Object invoke(Object composer, Object obj) {
        invoke((androidx.compose.runtime.r) composer, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r composer, int i) {
        // Only changed values whose low two bits are 2, for example 2 or 6, can reach N(); values
        // such as 1 or 3 always reach G8.k.
        if ((i & 3) == 2 && ((androidx.compose.runtime.y_2) composer).x()) {
            androidx.compose.runtime.y_2 composer2 = (androidx.compose.runtime.y_2) composer;
            composer2.N();
        } else {
            androidx.compose.runtime.F0_2 f0_2 = this.$showDiscardDialog$delegate;
            androidx.compose.runtime.y_2 composer3 = (androidx.compose.runtime.y_2) composer;
            composer3.T(-1597703439);
            boolean changedInstance = composer3.g(f0_2);
            Object value$iv = composer3.H();
            // The stored action is replaced only if g(f0_2) is true or H() yields the Empty
            // sentinel, so an unchanged state keeps the same ActionHandlerFunction.
            if (changedInstance || value$iv == androidx.compose.runtime.r.a.getEmpty()) {
                // Built with variant 16, while DeleteDialogContent2 uses 17 with the same
                // constructor.
                value$iv = new de.obrevex.podologix.app.ActionHandlerFunction(f0_2, 16);
                composer3.e0(value$iv);
            }
            Action0 it = (Action0) value$iv;
            composer3.p(false);
            G8.k(it, null, false, null, null, null, null, null, null, EditScreenLambdas.INSTANCE.getLambda_2$appointments_release(), composer3, 805306368, 510);
        }
    }

    public DiscardConfirmDialogContent(androidx.compose.runtime.F0_2 f0_2) {
        this.$showDiscardDialog$delegate = f0_2;
    }

    public static Unit hideDiscardDialog(androidx.compose.runtime.F0_2 showDiscardDialogState) {
        return hideDiscardDialog$lambda$7(showDiscardDialogState);
    }

    private static final Unit hideDiscardDialog$lambda$7(androidx.compose.runtime.F0_2 showDiscardDialogState) {
        // Goes through setTimePickerVisible instead of writing the state directly, unlike
        // hideDeleteDialog.
        EditScreenHandlers.setTimePickerVisible(showDiscardDialogState, false);
        return Unit.INSTANCE;
    }
}
