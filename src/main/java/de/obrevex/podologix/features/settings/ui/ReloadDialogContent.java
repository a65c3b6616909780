/*
 * Provides the confirm button of a reload dialog. The stored body sets the dialog state to false,
 * then passes a new SyncSettingsReloadLambda to H_2.x with a scope taken from the view model. The
 * button's action is remembered across recompositions and rebuilt only when the state object or
 * the view model instance changes.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

public final class ReloadDialogContent implements functions.SuspendAction {
    final SyncSettingsViewModel $viewModel;
    final androidx.compose.runtime.MutableState $zeigeNeuladenDialogDelegate;

    /**
     * Static bridge that lets a separately built action run the private body with a view model and
     * the dialog state.
     */
    public static kotlin.Unit dismissReloadDialog(SyncSettingsViewModel syncSettingsViewModel, androidx.compose.runtime.MutableState f0_2) {
        return invoke$lambda$1$lambda$0(syncSettingsViewModel, f0_2);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(SyncSettingsViewModel syncSettingsViewModel, androidx.compose.runtime.MutableState f0_2) {
        // The dialog flag is cleared before H_2.x is called. The hide step is therefore done even
        // if starting the reload fails.
        f0_2.setValue(false);
        kotlinx.coroutines.H_2.x(androidx.lifecycle.A0_2.e(syncSettingsViewModel), null, null, new SyncSettingsReloadLambda(syncSettingsViewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }

    @Override // u2.SuspendAction
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            androidx.compose.runtime.Composer y_2Var = rVar;
            y_2Var.startReplaceGroup(1144295359);
            // Uses a bitwise OR rather than a short-circuit OR, so both changed checks always run.
            // Both checks then read the composer in the same order on every pass.
            boolean zF0 = y_2Var.changed(this.$zeigeNeuladenDialogDelegate) | y_2Var.changedInstance(this.$viewModel);
            SyncSettingsViewModel syncSettingsViewModel = this.$viewModel;
            androidx.compose.runtime.MutableState f0_2 = this.$zeigeNeuladenDialogDelegate;
            Object objH0 = y_2Var.rememberedValue();
            if (zF0 || objH0 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objH0 = new de.obrevex.podologix.app.ActionDispatcher(syncSettingsViewModel, 19, f0_2);
                y_2Var.updateRememberedValue(objH0);
            }
            // The remembered value is cast back to Function0. Storing something else under this
            // group would throw here.
            kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) objH0;
            y_2Var.endReplaceGroup();
            // The label comes from a shared lambda in SettingsLambdaRegistry, so every reload
            // dialog reuses the same content instance.
            G8.k(action0, null, false, null, null, null, null, null, null, SettingsLambdaRegistry.INSTANCE.getLambda_1$settings_release(), rVar, 805306368, 510);
            return;
        }
        rVar.skipToGroupEnd();
    }

    public ReloadDialogContent(androidx.compose.runtime.MutableState f0_2, SyncSettingsViewModel syncSettingsViewModel) {
        this.$zeigeNeuladenDialogDelegate = f0_2;
        this.$viewModel = syncSettingsViewModel;
    }
}
