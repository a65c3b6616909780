/*
 * Shows a snackbar for the deletion-cancel outcome in the home UI state: one message for Cancelled
 * and another for Failed. It then clears the outcome so the message shows only once.
 */
package de.obrevex.podologix.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun DeletionCancelEffect(
    snackbarHostState: SnackbarHostState,
    deletionCancelledMessage: String,
    deletionCancelFailedMessage: String,
    viewModel: HomeViewModel,
    uiState: State<HomeUiState>
) {
    when (uiState.value.deletionCancelMessage) {
        PaymentOutcome.Cancelled -> snackbarHostState.showSnackbar(deletionCancelledMessage)
        PaymentOutcome.Failed -> snackbarHostState.showSnackbar(deletionCancelFailedMessage)
        null -> Unit
    }
    // showSnackbar suspends until the snackbar is dismissed, so the outcome is cleared only after
    // that. Setting it to null stops the next run from showing it again.
    if (uiState.value.deletionCancelMessage != null) {
        viewModel.uiState.update { it.copy(deletionCancelMessage = null) }
    }
}
