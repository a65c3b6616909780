/*
 * Runs one of three view-model actions, picked by an integer kind fixed at construction, so one
 * Action0 class can stand for several click handlers.
 */
package de.obrevex.podologix.features.settings.ui;

import functions.Action0;

public final class ActionDispatch implements Action0 {
    public final int kind;
    public final SyncSettingsViewModel viewModel;

    public ActionDispatch(SyncSettingsViewModel syncSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = syncSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 schedules an immediate sync through ViewModelTopBar.navigateBack, 1 dismisses the
        // offline notice, and every other value, negatives included, dismisses the error.
        switch (this.kind) {
            case 0:
                return ViewModelTopBar.navigateBack(this.viewModel);
            case 1:
                SyncStatusContent.dismissOfflineNotice(this.viewModel);
                return kotlin.Unit.INSTANCE;
            default:
                SyncStatusContent.dismissError(this.viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
