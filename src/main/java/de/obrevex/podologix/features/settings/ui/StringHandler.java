package de.obrevex.podologix.features.settings.ui;

public final class StringHandler implements u2.c_2 {
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.F0_2 state$delegate;
    public final int $id;

    public StringHandler(SettingsViewModel viewModel, androidx.compose.runtime.F0_2 state$delegate, int $id) {
        this.$id = $id;
        this.viewModel = viewModel;
        this.state$delegate = state$delegate;
    }

    @Override
    public final Object invoke(Object p1) {
        // Id 0 confirms account deletion with the given text, and any other id confirms
        // reauthentication. Both also receive the state delegate, so it must fit either use.
        switch ($id) {
            case 0:
                {
                    androidx.compose.runtime.F0_2 state = this.state$delegate;
                    String text = (String) p1;
                    return SettingsScreenKt.confirmDeleteAccount(this.viewModel, state, text);
                }
            default:
                {
                    androidx.compose.runtime.F0_2 state = this.state$delegate;
                    String text = (String) p1;
                    return SettingsScreenKt.confirmReauthentication(this.viewModel, state, text);
                }
        }
    }
}
