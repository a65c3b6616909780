/*
 * Supplies a dialog action slot that, when run, clears the captured state and then navigates back.
 * Unless skipped, it keeps an EditScreenActionBridge of variant 0 over the back action and the
 * state, and passes it with EditScreenLambdas' lambda_1 to G8.k. dismissAndNavigateBack does the
 * same two steps through setTimePickerVisible.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.G8;
import functions.Action0;
import functions.SuspendAction;
import lang.Unit;

public final class DiscardDialogContent implements SuspendAction {
    final androidx.compose.runtime.F0_2 $showDiscardDialog$delegate;
    final Action0 $onNavigateBack;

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
            androidx.compose.runtime.y_2 composer3 = (androidx.compose.runtime.y_2) composer;
            composer3.T(-1597717178);
            // The single | evaluates both g calls on every pass; if either returns true the bridge
            // is rebuilt.
            boolean changedInstance = composer3.g(this.$showDiscardDialog$delegate) | composer3.g(this.$onNavigateBack);
            Action0 action0 = this.$onNavigateBack;
            androidx.compose.runtime.F0_2 f0_2 = this.$showDiscardDialog$delegate;
            Object value$iv = composer3.H();
            if (changedInstance || value$iv == androidx.compose.runtime.r.a.getEmpty()) {
                // Variant 0 of EditScreenActionBridge sets the state to FALSE and then invokes the
                // back action.
                value$iv = new EditScreenActionBridge(action0, f0_2, 0);
                composer3.e0(value$iv);
            }
            Action0 it = (Action0) value$iv;
            composer3.p(false);
            G8.k(it, null, false, null, null, null, null, null, null, EditScreenLambdas.INSTANCE.getLambda_1$appointments_release(), composer3, 805306368, 510);
        }
    }

    public DiscardDialogContent(androidx.compose.runtime.F0_2 f0_2, Action0 action0) {
        this.$showDiscardDialog$delegate = f0_2;
        this.$onNavigateBack = action0;
    }

    public static Unit dismissAndNavigateBack(Action0 onNavigateBack, androidx.compose.runtime.F0_2 showDiscardDialogState) {
        return dismissDiscardDialog$lambda$5(onNavigateBack, showDiscardDialogState);
    }

    private static final Unit dismissDiscardDialog$lambda$5(Action0 onNavigateBack, androidx.compose.runtime.F0_2 showDiscardDialogState) {
        // The state is set to false before navigating back, so it is already cleared by the time
        // onNavigateBack runs.
        EditScreenHandlers.setTimePickerVisible(showDiscardDialogState, false);
        onNavigateBack.invoke();
        return Unit.INSTANCE;
    }
}
