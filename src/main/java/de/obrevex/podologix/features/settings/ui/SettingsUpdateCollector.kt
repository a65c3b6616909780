package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.MutableState
import de.obrevex.podologix.core.common.model.Einstellungen as Settings
import timber.log.Timber
import de.obrevex.podologix.features.settings.ui.ColorTarget as ColorPickerTarget

/**
 * Takes a newly loaded [settings] value over into the [edited] copy, but only
 * while no color picker is open and the edited copy still matches the last
 * known saved settings (or none is known yet). In every case [settings]
 * becomes the last known saved value.
 */
internal suspend fun collectSettingsUpdates(settings: Settings?,
    edited: MutableState<Settings?>,
    lastKnownSaved: MutableState<Settings?>,
    editingField: MutableState<ColorPickerTarget?>,
) {
    // Nothing happens, not even updating the last known value, while either the new settings or
    // the edited copy is still null.
    val newSettings = settings ?: return
    val editedValue = edited.value ?: return
    val savedValue = lastKnownSaved.value
    // The edited copy counts as unchanged when no saved value is known yet or it still matches the
    // last saved one, so incoming values cannot overwrite unsaved user edits.
    val isEcho = savedValue == null || com.github.skydoves.colorpicker.compose.x_2.R(editedValue, savedValue)
    Timber.d("SettingsScreen: flow update reminders=%d, edited=%d, lastKnown=%d, colorPicker=%s, unchanged=%s", newSettings.appointmentReminderMinutesBefore, editedValue.appointmentReminderMinutesBefore, savedValue?.appointmentReminderMinutesBefore ?: -1, editingField.value, isEcho)
    if (editingField.value != null || !isEcho) {
        Timber.d("SettingsScreen: skipped flow update to edited")
    } else {
        // Only the listed fields are taken over; any other field of the edited copy keeps its
        // current value.
        edited.value = editedValue.copy(
            languageCode = newSettings.languageCode,
            primaryColorHex = newSettings.primaryColorHex,
            secondaryColorHex = newSettings.secondaryColorHex,
            fontScale = newSettings.fontScale,
            syncIntervalMinutes = newSettings.syncIntervalMinutes,
            logoBytes = newSettings.logoBytes,
            standardTerminDauer = newSettings.standardTerminDauer,
            appointmentRemindersEnabled = newSettings.appointmentRemindersEnabled,
            appointmentReminderMinutesBefore = newSettings.appointmentReminderMinutesBefore,
            druckmodus = newSettings.druckmodus,
        )
        Timber.d("SettingsScreen: applied flow update to edited, reminders=%d", newSettings.appointmentReminderMinutesBefore)
    }
    // Runs in both branches, so later comparisons are made against the newest saved value even
    // when this update was skipped.
    lastKnownSaved.value = newSettings
}
