/*
 * Runs when the effect is disposed: if both the original settings and the current edited value
 * exist, it hands the result of m_2.S over the UI state, original and edited settings to the view
 * model's updateSettings.
 */
package de.obrevex.podologix.features.settings.ui;

import de.obrevex.podologix.core.common.model.Einstellungen;

public final class SettingsDisposableEffect implements androidx.compose.runtime.DisposableEffectResult {
    final Einstellungen settings;
    final SettingsViewModel viewModel;
    final androidx.compose.runtime.MutableState editedDelegate;
    final androidx.compose.runtime.State uiStateDelegate;

    public SettingsDisposableEffect(Einstellungen settings, SettingsViewModel viewModel, androidx.compose.runtime.MutableState editedState, androidx.compose.runtime.State uiStateState) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.editedDelegate = editedState;
        this.uiStateDelegate = uiStateState;

    }

    @Override
    public void dispose() {
        Einstellungen original = this.settings;
        Einstellungen edited = (Einstellungen) this.editedDelegate.getValue();
        // If either value is null, dispose does nothing and the edits are not passed on.
        if ((original != null && edited != null)) {
            this.viewModel.updateSettings(com.github.skydoves.colorpicker.compose.m_2.S(this.uiStateDelegate, original, edited));
        }
    }

}
