/*
 * Sends the registration form, including the AVV flag, to the auth service and writes the result
 * into LoginViewModel's state, ending loading in every branch. Only a success calls onSuccess. An
 * Exception thrown inside the try, including one from onSuccess, is shown like a network error.
 */
package de.obrevex.podologix.features.auth.viewmodel

import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.data.AuthResult
import kotlinx.coroutines.flow.update

/**
 * Coroutine-Body des Registrierungs-Submits.
 */
internal suspend fun LoginViewModel.submitRegistration(
    submitted: RegisterUiState,
    onSuccess: () -> Unit,
) {
    try {
        when (val result = authService.register(submitted.email.trim(), submitted.password, submitted.avvAccepted)) {
            is AuthResult.Success       -> { mutableState.update { it.copy(isLoading = false) }; onSuccess() }
            is AuthResult.Error         -> mutableState.update {
                // AVV_NOT_ACCEPTED sets both the resource and the server message,
                // DEVICE_LIMIT_EXCEEDED only the resource, and any other code only the message.
                it.copy(
                    isLoading = false,
                    errorRes  = when (result.serverCode) {
                        "AVV_NOT_ACCEPTED"        -> AuthStringIds.auth_error_avv_not_accepted
                        "DEVICE_LIMIT_EXCEEDED"   -> AuthStringIds.auth_error_device_limit
                        else                      -> null
                    },
                    error     = if (result.serverCode == "DEVICE_LIMIT_EXCEEDED") null else result.message,
                )
            }
            is AuthResult.NetworkError  -> mutableState.update {
                it.copy(isLoading = false, errorRes = AuthStringIds.auth_error_network, errorArg = result.throwable.message ?: "")
            }
            is AuthResult.TwoFactorRequired -> mutableState.update { it.copy(isLoading = false) }
            is AuthResult.AvvRequired       -> mutableState.update { it.copy(isLoading = false) }
        }
    } catch (e: Exception) {
        // Catching here still clears isLoading, so the form is not left in its loading state after
        // a thrown exception.
        mutableState.update { it.copy(isLoading = false, errorRes = AuthStringIds.auth_error_network, errorArg = e.message ?: "") }
    }
}
