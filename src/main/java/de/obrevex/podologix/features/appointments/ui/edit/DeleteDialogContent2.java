/*
 * Supplies a dialog action slot for the edit screen: unless skipped, it keeps an
 * ActionHandlerFunction built over the captured state between T and p(false), then passes it with
 * EditScreenLambdas' lambda_6 to G8.k. hideDeleteDialog separately writes false into a state of
 * the same type.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.G8;
import functions.Action0;
import functions.SuspendAction;
import java.time.format.DateTimeFormatter;
import lang.Unit;

public final class DeleteDialogContent2 implements SuspendAction {
    /**
     * Holds a Boolean value; the static helper in this class only ever writes false into such a
     * state.
     */
    final androidx.compose.runtime.F0_2 $showDeleteDialog$delegate;

    @Override
    public Object invoke(Object composer, Object obj) {
        invoke((androidx.compose.runtime.r) composer, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r composer, int i) {
        if ((i & 3) == 2 && ((androidx.compose.runtime.y_2) composer).x()) {
            androidx.compose.runtime.y_2 composer2 = (androidx.compose.runtime.y_2) composer;
            composer2.N();
        } else {
            androidx.compose.runtime.F0_2 f0_2 = this.$showDeleteDialog$delegate;
            androidx.compose.runtime.y_2 composer3 = (androidx.compose.runtime.y_2) composer;
            composer3.T(-1597665968);
            boolean changedInstance = composer3.g(f0_2);
            Object value$iv = composer3.H();
            // A new ActionHandlerFunction is built and stored through e0 only when g(f0_2) returns
            // true or H() returns the Empty sentinel; otherwise the stored one is reused.
            if (changedInstance || value$iv == androidx.compose.runtime.r.a.getEmpty()) {
                value$iv = new de.obrevex.podologix.app.ActionHandlerFunction(f0_2, 17);
                composer3.e0(value$iv);
            }
            Action0 it = (Action0) value$iv;
            composer3.p(false);
            G8.k(it, null, false, null, null, null, null, null, null, EditScreenLambdas.INSTANCE.getLambda_6$appointments_release(), composer3, 805306368, 510);
        }
    }

    public DeleteDialogContent2(androidx.compose.runtime.F0_2 f0_2) {
        this.$showDeleteDialog$delegate = f0_2;
    }

    public static Unit hideDeleteDialog(androidx.compose.runtime.F0_2 showDeleteDialogState) {
        return hideDeleteDialog$lambda$3(showDeleteDialogState);
    }

    private static final Unit hideDeleteDialog$lambda$3(androidx.compose.runtime.F0_2 showDeleteDialogState) {
        DateTimeFormatter dateTimeFormatter = EditScreenHandlers.dateFormatter;
        // Writes Boolean.FALSE directly, so a state that is already false is simply set to false
        // again.
        showDeleteDialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
