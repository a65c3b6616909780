/*
 * Saves a copy of the current settings with scanConfidenceThreshold cleared. It updates uiState
 * only when saveSettings reports true, and does nothing while settings is null.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.applySettingsCoroutine() {
    val s = uiState.value.settings ?: return
    val updated = s.copy(
        scanConfidenceThreshold = null,
    )
    if (saveSettings(updated, true)) {
        uiState.update { it.copy(settings = updated) }
    }
}
