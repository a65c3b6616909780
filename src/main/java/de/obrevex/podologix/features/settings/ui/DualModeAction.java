package de.obrevex.podologix.features.settings.ui;

/**
 * One class serves two no-argument actions; the kind value set at construction picks which one
 * runs.
 */
public final class DualModeAction implements u2.a_2 {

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
            case 0: return SettingsScreenContent2.invoke$lambda$1(this.viewModel, this.action);
            // Any kind other than 0 falls through to the logout-section action.
            default: return LogoutSectionContent.SettingsScreen$lambda$13$lambda$12$lambda$11(this.viewModel, this.action);
        }
    }
}
