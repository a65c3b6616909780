/*
 * Shows a snackbar for the verification resend result in the home UI state: one message for Sent
 * and another for Failed. It then clears the result so the message appears only once.
 */
package de.obrevex.podologix.app

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun VerificationResendEffect(
    snackbarHostState: SnackbarHostState,
    verificationSentMessage: String,
    verificationFailedMessage: String,
    viewModel: HomeViewModel,
    uiState: State<HomeUiState>
) {
    when (uiState.value.verificationResendMessage) {
        MessageSendResult.Sent -> snackbarHostState.showSnackbar(verificationSentMessage)
        MessageSendResult.Failed -> snackbarHostState.showSnackbar(verificationFailedMessage)
        null -> Unit
    }
    // This check runs after showSnackbar returns, once the snackbar is gone. Resetting the result
    // to null stops the same message from showing again.
    if (uiState.value.verificationResendMessage != null) {
        viewModel.uiState.update { it.copy(verificationResendMessage = null) }
    }
}
