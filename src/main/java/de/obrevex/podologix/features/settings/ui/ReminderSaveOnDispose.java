/*
 * When its effect is disposed, merges the captured base settings and the edited copy through x_2.A
 * with the UI state. It then logs the merged reminder flag and minutes through Timber and passes
 * the merged object to updateSettings on the view model. All four inputs are fixed at
 * construction, so dispose works with the objects held when the effect was created.
 */
package de.obrevex.podologix.features.settings.ui;

import de.obrevex.podologix.core.common.model.Einstellungen;

/**
 * Persists reminder settings if the screen is disposed while editing.
 */
public final class ReminderSaveOnDispose implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Base settings captured at construction; dispose does not read them again from anywhere else.
     */
    final Einstellungen $settings$inlined;
    final SettingsViewModel $viewModel$inlined;
    final androidx.compose.runtime.MutableState $edited$delegate$inlined;
    final androidx.compose.runtime.State $uiState$delegate$inlined;

    public ReminderSaveOnDispose(Einstellungen settings, SettingsViewModel viewModel,
            androidx.compose.runtime.MutableState edited, androidx.compose.runtime.State uiState) {
        $settings$inlined = settings;
        $viewModel$inlined = viewModel;
        $edited$delegate$inlined = edited;
        $uiState$delegate$inlined = uiState;
    }

    @Override
    public void dispose() {
        Einstellungen settings = $settings$inlined;
        Einstellungen value = (Einstellungen) $edited$delegate$inlined.getValue();
        // If either the base settings or the edited value is null, dispose does nothing at all:
        // there is no merge, no log entry and no update.
        if (settings != null && value != null) {
            Object[] args = new Object[2];
            Einstellungen merged = com.github.skydoves.colorpicker.compose.x_2.A($uiState$delegate$inlined, settings, value);
            timber.log.Timber.Forest logger = X2.c_2.a;
            args[0] = merged.getAppointmentRemindersEnabled();
            args[1] = merged.getAppointmentReminderMinutesBefore();
            logger.d("SettingsScreen: disposing, saving reminders enabled=%s minutes=%d", args);
            $viewModel$inlined.updateSettings(merged);
        }
    }
}
