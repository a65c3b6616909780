/*
 * Holds a SettingsViewModel and a follow-up action and, when invoked, calls viewModel.logout with
 * that action and returns Unit.
 */
package de.obrevex.podologix.features.settings.ui;

public final class DualModeAction implements u2.a_2 {

    /**
     * Set from the constructor's kind argument; both branches of invoke make the same call, so the
     * value does not change the result.
     */
    public final int $kind;

    public final SettingsViewModel viewModel;

    public final u2.a_2 action;

    public DualModeAction(SettingsViewModel viewModel, u2.a_2 action, int kind) {
        this.$kind = kind;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            // Both sign out (SettingsViewModel.logout): kind 0 from the account section, kind 1 from the re-login card.
            case 0: this.viewModel.logout(this.action); return kotlin.Unit.INSTANCE;
            default: this.viewModel.logout(this.action); return kotlin.Unit.INSTANCE;
        }
    }
}
