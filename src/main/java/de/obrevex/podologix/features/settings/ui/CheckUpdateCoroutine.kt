/*
 * Runs a manual update check from SettingsViewModel. It raises isCheckingForUpdate, awaits
 * updateService.checkForUpdate, and writes the outcome into _uiState, lowering the flag in the
 * same copy in each of the three branches.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import update.Available
import update.Error
import update.UpToDateState

/**
 * Runs a manual update check and reflects its result in the UI state.
 */
internal suspend fun SettingsViewModel.checkUpdateCoroutine() {
    _uiState.update { it.copy(isCheckingForUpdate = true) }
    // Only Available sets updateInfo, and it leaves updateCheckMessage untouched; the other two
    // branches set only the message, either UpToDate or Failed.
    when (val state = updateService.checkForUpdate()) {
        is Available ->
            _uiState.update {
                it.copy(
                    updateInfo = state.info,
                    isCheckingForUpdate = false
                )
            }

        is UpToDateState ->
            _uiState.update {
                it.copy(
                    updateCheckMessage = UpdateStatus.UpToDate,
                    isCheckingForUpdate = false
                )
            }

        is Error -> {
            // Before Failed is stored, the throwable and a message are passed to X2.c_2.a.w.
            X2.c_2.a.w(state.throwable, "SettingsViewModel: manueller Update-Check fehlgeschlagen")
            _uiState.update {
                it.copy(
                    updateCheckMessage = UpdateStatus.Failed,
                    isCheckingForUpdate = false
                )
            }
        }
    }
}
