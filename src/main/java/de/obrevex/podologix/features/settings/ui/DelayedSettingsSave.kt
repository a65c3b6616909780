package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import de.obrevex.podologix.core.common.model.Einstellungen

/**
 * Debounces saving in the settings editor: waits 500 ms, then hands the
 * settings built from [uiState], [savedValue] and the pending edit to the
 * view model.
 */
internal suspend fun SettingsViewModel.delayedSettingsSave(savedValue: Einstellungen?,
    pendingEdit: MutableState<Einstellungen?>,
    uiState: State<SettingsUiState>,
) {
    // With no saved or no pending settings, nothing is saved and no delay happens.
    val saved = savedValue ?: return
    val draft = pendingEdit.value ?: return
    // If the caller cancels this coroutine during the wait, for example on a newer edit, saving is
    // skipped, so only the last edit within 500 ms is saved.
    delay(500L)
    saveSettings(com.github.skydoves.colorpicker.compose.x_2.A(uiState, saved, draft))
}
