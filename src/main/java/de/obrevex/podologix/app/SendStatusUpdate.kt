/*
 * Asks the auth service to resend the verification email and stores the outcome in the UI state.
 */
package de.obrevex.podologix.app

import kotlinx.coroutines.flow.update

internal class SendStatusUpdate(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.authService.resendVerificationEmail()
        // A failed result becomes Failed; any success becomes Sent.
        viewModel.uiState.update {
            it.copy(
                verificationResendMessage = if (result.isSuccess) MessageSendResult.Sent else MessageSendResult.Failed,
            )
        }
    }
}
