/*
 * Supplies the confirm control of the cancel-subscription dialog. invoke keeps a
 * SubscriptionDialogAction with id 0 that holds the view model and the dialog flag, and passes it
 * with a fixed content lambda to G8.b. When that action runs it calls confirmCancellation, which
 * clears the flag and then hands a CancelSubscriptionTask to H_2.x on a scope derived from the
 * view model. Unlike CancelSubscriptionButton, the cached action is rebuilt when i reports the
 * view model as changed.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

public final class CancelSubscriptionDialog implements u2.e_2 {
    /**
     * View model that the cancellation task receives; it is checked with i on each composition to
     * decide whether the cached action must be rebuilt.
     */
    final SettingsViewModel $viewModel;
    final androidx.compose.runtime.F0_2 $showCancelSubscriptionDialog$delegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
        composerImpl.T(1451667306);
        boolean viewModelChanged = composerImpl.i($viewModel);
        SettingsViewModel viewModel = $viewModel;
        androidx.compose.runtime.F0_2 showDialog = $showCancelSubscriptionDialog$delegate;
        Object remembered = composerImpl.H();
        // A different view model, as reported by i, or an empty slot produces a fresh
        // SubscriptionDialogAction; otherwise the one returned by H() is reused.
        if (viewModelChanged || remembered == androidx.compose.runtime.r.a.getEmpty()) {
            remembered = new SubscriptionDialogAction(viewModel, showDialog, 0);
            composerImpl.e0(remembered);
        }
        u2.a_2 onConfirm = (u2.a_2) remembered;
        composerImpl.p(false);
        G8.b(onConfirm, null, false, null, null, null, null, null, null,
                SubscriptionDialogSingletons.INSTANCE.getLambda_1$settings_release(), composerImpl, 805306368, 510);
    }

    public CancelSubscriptionDialog(SettingsViewModel viewModel,
            androidx.compose.runtime.F0_2 showCancelSubscriptionDialog) {
        $viewModel = viewModel;
        $showCancelSubscriptionDialog$delegate = showCancelSubscriptionDialog;
    }

    /**
     * Static route used by SubscriptionDialogAction id 0 to reach the private handler below.
     */
    public static j2.L_2 confirmCancellation(SettingsViewModel viewModel, androidx.compose.runtime.F0_2 showDialog) {
        return invoke$lambda$1$lambda$0(viewModel, showDialog);
    }

    // Hides the dialog and cancels the subscription in the view model's scope.
    private static final j2.L_2 invoke$lambda$1$lambda$0(SettingsViewModel viewModel,
            androidx.compose.runtime.F0_2 showDialog) {
        // The flag is set false before the task is handed to H_2.x, with the scope that A0_2.e
        // derives from the view model; the method returns right after that call.
        showDialog.setValue(Boolean.FALSE);
        kotlinx.coroutines.H_2.x(androidx.lifecycle.A0_2.e(viewModel), null, null,
                new CancelSubscriptionTask(viewModel, null), 3);
        return j2.L_2.a;
    }
}
