/*
 * Turns a pending update-check result in the home UI state into at most one snackbar, then clears
 * that result through the view model.
 */
package de.obrevex.podologix.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/**
 * Shows a snackbar result of the update check using the provided host state.
 */
internal suspend fun updateCheckSnackbarTask(
    snackbarHostState: SnackbarHostState,
    upToDateMessage: String,
    failedMessage: String,
    viewModel: HomeViewModel,
    uiState: State<HomeUiState>,
) {
    when (uiState.value.updateCheckMessage) {
        SyncStatus.UpToDate -> snackbarHostState.showSnackbar(upToDateMessage)
        SyncStatus.Failed -> snackbarHostState.showSnackbar(failedMessage)
        null -> Unit
    }
    // showSnackbar suspends until the snackbar is dismissed, so the state is read again
    // afterwards.
    if (uiState.value.updateCheckMessage != null) {
        viewModel.clearUpdateCheckMessage()
    }
}
