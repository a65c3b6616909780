package de.obrevex.podologix.features.settings.ui;

import app.model.Settings2;

/**
 * Persists reminder settings if the screen is disposed while editing.
 */
public final class ReminderSaveOnDispose implements androidx.compose.runtime.d0_2 {
    final Settings2 $settings$inlined;
    final SettingsViewModel $viewModel$inlined;
    final androidx.compose.runtime.F0_2 $edited$delegate$inlined;
    final androidx.compose.runtime.n2_2 $uiState$delegate$inlined;

    public ReminderSaveOnDispose(Settings2 settings, SettingsViewModel viewModel,
            androidx.compose.runtime.F0_2 edited, androidx.compose.runtime.n2_2 uiState) {
        $settings$inlined = settings;
        $viewModel$inlined = viewModel;
        $edited$delegate$inlined = edited;
        $uiState$delegate$inlined = uiState;
    }

    @Override
    public void dispose() {
        Settings2 settings = $settings$inlined;
        Settings2 value = (Settings2) $edited$delegate$inlined.getValue();
        // A null original or a null edited value skips both the log line and the save.
        if (settings != null && value != null) {
            Object[] args = new Object[2];
            // The log line and the save both use the merged result, not the raw edited value.
            Settings2 merged = com.github.skydoves.colorpicker.compose.x_2.A($uiState$delegate$inlined, settings, value);
            X2.a_2 logger = X2.c_2.a;
            args[0] = merged.remindersEnabled;
            args[1] = merged.reminderMinutes;
            logger.d("SettingsScreen: disposing, saving reminders enabled=%s minutes=%d", args);
            $viewModel$inlined.saveSettings(merged);
        }
    }
}
