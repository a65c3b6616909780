package de.obrevex.podologix.features.settings.ui;

/**
 * When the settings screen leaves composition, pushes the edited settings to the view model.
 */
public final class SettingsDisposableEffect implements androidx.compose.runtime.d0_2 {
    final l1.j_2 settings;
    final SettingsViewModel viewModel;
    final androidx.compose.runtime.F0_2 editedDelegate;
    final androidx.compose.runtime.n2_2 uiStateDelegate;

    public SettingsDisposableEffect(l1.j_2 settings, SettingsViewModel viewModel, androidx.compose.runtime.F0_2 editedState, androidx.compose.runtime.n2_2 uiStateState) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.editedDelegate = editedState;
        this.uiStateDelegate = uiStateState;

    }

    @Override
    public void dispose() {
        l1.j_2 original = this.settings;
        l1.j_2 edited = (l1.j_2) this.editedDelegate.getValue();
        // Nothing is submitted if either the loaded or the edited settings are null, such as when
        // leaving before loading finished.
        if ((original != null && edited != null)) {
            this.viewModel.submitSettings(com.github.skydoves.colorpicker.compose.m_2.S(this.uiStateDelegate, original, edited));
        }
    }

}
