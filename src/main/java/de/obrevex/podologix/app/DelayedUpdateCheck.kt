/*
 * Waits one second, then checks for an update and stores its info if one is available.
 */
package de.obrevex.podologix.app

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import update.Available

internal suspend fun HomeViewModel.runDelayedUpdateCheck() {
    delay(1000)
    val result = updateService.checkForUpdate()
    // Other results leave the state unchanged.
    if (result is Available) {
        _uiState.update {
            it.copy(
                updateInfo = result.info,
            )
        }
    }
}
