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
        // Id 0 changes the password, and any other id renames a device (id, then name). Both get
        // the two strings in the order received.
        switch (id) {
            case 0:
                SettingsScreenKt.changePassword(this.viewModel, first, second);
                return kotlin.Unit.INSTANCE;
            default:
                SettingsScreenContent3.renameDevice(this.viewModel, first, second);
                return kotlin.Unit.INSTANCE;
        }
    }
}
