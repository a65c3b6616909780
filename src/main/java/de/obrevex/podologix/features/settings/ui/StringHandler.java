/*
 * Single-string handler that routes the text it receives by id to one of two
 * SettingsScreenContent3 operations, always passing along the view model and the state it was
 * built with. The argument is cast to String, so any other type fails with ClassCastException,
 * while null passes the cast.
 */
package de.obrevex.podologix.features.settings.ui;

public final class StringHandler implements u2.c_2 {
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.MutableState state$delegate;
    /**
     * Only 0 is matched explicitly; every other value, negative ones included, takes the default
     * branch.
     */
    public final int $id;

    public StringHandler(SettingsViewModel viewModel, androidx.compose.runtime.MutableState state$delegate, int $id) {
        this.$id = $id;
        this.viewModel = viewModel;
        this.state$delegate = state$delegate;
    }

    @Override
    public final Object invoke(Object p1) {
        // Id 0 confirms the licence code dialog, and any other id the PayPal tier dialog
        // (SettingsScreenContent3). Both also receive the dialog's flag, which they clear.
        switch ($id) {
            case 0:
                {
                    androidx.compose.runtime.MutableState state = this.state$delegate;
                    String text = (String) p1;
                    SettingsScreenContent3.confirmLicenseCode(this.viewModel, state, text);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.MutableState state = this.state$delegate;
                    String text = (String) p1;
                    SettingsScreenContent3.confirmPayPalTier(this.viewModel, state, text);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
