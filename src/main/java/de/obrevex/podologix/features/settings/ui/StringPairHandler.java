package de.obrevex.podologix.features.settings.ui;

public final class StringPairHandler implements u2.e_2 {
    public final SettingsViewModel viewModel;
    public final int $id;

    public StringPairHandler(SettingsViewModel viewModel, int $id) {
        this.$id = $id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.$id;
        String first = (String) p1;
        String second = (String) p2;
        // Id 0 changes the password, and any other id submits credentials. Both get the two
        // strings in the order received.
        switch (id) {
            case 0:
                return SettingsScreenKt.changePassword(this.viewModel, first, second);
            default:
                return AccountSectionKt.submitCredentials(this.viewModel, first, second);
        }
    }
}
