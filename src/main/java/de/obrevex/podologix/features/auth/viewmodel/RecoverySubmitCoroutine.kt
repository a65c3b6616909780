/*
 * Sends the checked recovery form to the auth service and writes the outcome into the view model's
 * state, clearing the loading flag that recover set. Only a success calls onSuccess; the
 * two-factor and AVV results just stop loading.
 */
package de.obrevex.podologix.features.auth.viewmodel

import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.data.AuthResult
import kotlinx.coroutines.flow.update

/**
 * Coroutine-Body des Recovery-Submits.
 */
internal suspend fun RecoveryViewModel.submitRecovery(
    submitted: RecoveryUiState,
    onSuccess: () -> Unit,
) {
    // The backup key is trimmed, but the password is sent exactly as typed.
    when (
        val result = authService.recoverAccount(
            backupKey = submitted.backupKey.trim(),
            newPassword = submitted.newPassword,
            // dataLossConfirmed wird nicht an authService weitergereicht.
        )
    ) {
        is AuthResult.Success       -> { _state.update { it.copy(isLoading = false) }; onSuccess() }
        is AuthResult.Error         -> _state.update {
            // A known code sets errorRes and leaves error null, while an unknown or null code
            // leaves errorRes null and shows the server's message instead.
            it.copy(
                isLoading = false,
                errorRes  = errorResForServerCode(result.serverCode),
                error     = if (errorResForServerCode(result.serverCode) == null) result.message else null,
            )
        }
        is AuthResult.NetworkError  -> _state.update {
            // A null exception message becomes an empty argument.
            it.copy(isLoading = false, errorRes = AuthStringIds.auth_error_network, errorArg = result.throwable.message ?: "")
        }
        is AuthResult.TwoFactorRequired -> _state.update { it.copy(isLoading = false) }
        is AuthResult.AvvRequired       -> _state.update { it.copy(isLoading = false) }
    }
}
