/*
 * Completes a password unlock for a LockViewModel. It sends the snapshot's password to the auth
 * service and turns each kind of result into state, clearing the loading flag in every branch.
 * Only success clears the password and calls onSuccess.
 */
package de.obrevex.podologix.features.auth.viewmodel

import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.data.AuthResultAvvRequired
import de.obrevex.podologix.features.auth.data.AuthResultError
import de.obrevex.podologix.features.auth.data.AuthResultNetworkError
import de.obrevex.podologix.features.auth.data.AuthResultSuccess
import de.obrevex.podologix.features.auth.data.AuthResultTwoFactorRequired
import kotlinx.coroutines.flow.update

internal class PasswordUnlockContinuation(
    private val viewModel: LockViewModel,
    private val currentState: LockUiState,
    private val onSuccess: () -> Unit,
) {
    suspend fun run() {
        val result = viewModel.authService.unlockWithPassword(currentState.password)
        when (result) {
            is AuthResultSuccess -> {
                viewModel.state.update { it.copy(isLoading = false, password = "") }
                onSuccess()
            }
            is AuthResultError -> {
                // Only the server code WRONG_PASSWORD gets its own message; any other code falls
                // back to the general unlock failure.
                val errorRes = if (result.serverCode == "WRONG_PASSWORD") {
                    AuthStringIds.auth_error_wrong_password
                } else {
                    AuthStringIds.auth_error_unlock_failed
                }
                viewModel.state.update { it.copy(isLoading = false, errorRes = errorRes) }
            }
            is AuthResultNetworkError, is AuthResultTwoFactorRequired, is AuthResultAvvRequired -> {
                // Network errors and the two-factor and AVV outcomes are not handled separately
                // here, so they all show the general unlock-failed message.
                viewModel.state.update { it.copy(isLoading = false, errorRes = AuthStringIds.auth_error_unlock_failed) }
            }
        }
    }
}
