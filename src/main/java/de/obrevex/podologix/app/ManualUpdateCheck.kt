/*
 * Runs the manual update check: sets isCheckingForUpdate while it runs, then stores update info or
 * an UpToDate or Failed message.
 */
package de.obrevex.podologix.app

import kotlinx.coroutines.flow.update
import logging.Logger2
import update.Available
import update.Error
import update.UpToDateState

internal suspend fun HomeViewModel.runManualUpdateCheck() {
    // The flag is set before the suspending check so progress shows meanwhile; every branch below
    // resets it to false.
    _uiState.update { it.copy(isCheckingForUpdate = true) }
    when (val result = updateService.checkForUpdate()) {
        is Available -> {
            _uiState.update {
                it.copy(
                    isCheckingForUpdate = false,
                    updateInfo = result.info,
                )
            }
        }

        is UpToDateState -> {
            _uiState.update {
                it.copy(
                    isCheckingForUpdate = false,
                    updateCheckMessage = SyncStatus.UpToDate,
                )
            }
        }

        is Error -> {
            // The throwable is only logged; the state receives just the Failed status.
            Logger2.w(result.throwable, "HomeViewModel: manueller Update-Check fehlgeschlagen")
            _uiState.update {
                it.copy(
                    isCheckingForUpdate = false,
                    updateCheckMessage = SyncStatus.Failed,
                )
            }
        }
    }
}
