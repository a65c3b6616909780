/*
 * No-argument action that binds a view model and a state to one of four confirm operations by id:
 * 0 confirms the subscription cancellation, 1 export, 2 import, and any other id sign-out.
 * Although the field is named for the cancel dialog, the other ids also pass it to the
 * account-section confirms, so callers supply whichever dialog state applies.
 */
package de.obrevex.podologix.features.settings.ui;

public final class SubscriptionDialogAction implements u2.a_2 {
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.F0_2 showCancelSubscriptionDialog$delegate;
    public final int $id;

    public SubscriptionDialogAction(SettingsViewModel viewModel,
            androidx.compose.runtime.F0_2 showCancelSubscriptionDialog$delegate, int $id) {
        this.$id = $id;
        this.viewModel = viewModel;
        this.showCancelSubscriptionDialog$delegate = showCancelSubscriptionDialog$delegate;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                return CancelSubscriptionDialog.confirmCancellation(viewModel, showCancelSubscriptionDialog$delegate);
            case 1:
                return AccountSectionKt.confirmExport(viewModel, showCancelSubscriptionDialog$delegate);
            case 2:
                return AccountSectionKt.confirmImport(viewModel, showCancelSubscriptionDialog$delegate);
            default:
                return AccountSectionKt.confirmSignOut(viewModel, showCancelSubscriptionDialog$delegate);
        }
    }
}
