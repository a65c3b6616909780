/*
 * Keeps the registration form in one state flow. Each field setter copies its new value in and
 * clears both error kinds. register checks a snapshot of the current state, reports only the first
 * rule that fails, and otherwise sets isLoading and starts submitRegistration in viewModelScope.
 */
package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authresources.AuthStringIds
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import de.obrevex.podologix.features.auth.data.AuthService

/**
 * The registration screen's model (the DI graph builds it under the login key); its state is RegisterUiState.
 */
class LoginViewModel(
    internal val authService: AuthService,
) : ViewModel() {
    companion object

    /**
     * Internal visibility lets other code in the module write to the state; the UI observes the
     * read-only state below.
     */
    internal val mutableState: MutableStateFlow<RegisterUiState> = MutableStateFlow(RegisterUiState())

    val state: StateFlow<RegisterUiState> = mutableState.asStateFlow()

    /**
     * Each setter clears error and errorRes, so an old message disappears as soon as the user
     * edits any field.
     */
    fun onEmailChanged(value: String) = mutableState.update { it.copy(email = value, error = null, errorRes = null) }

    fun onPasswordChanged(value: String) = mutableState.update { it.copy(password = value, error = null, errorRes = null) }

    fun onPasswordConfirmChanged(value: String) = mutableState.update { it.copy(passwordConfirm = value, error = null, errorRes = null) }

    fun onAvvAcceptedChanged(value: Boolean) = mutableState.update { it.copy(avvAccepted = value, error = null, errorRes = null) }

    /** Checks the form, then signs up; [onSuccess] runs once the account has a session. */
    fun register(onSuccess: () -> Unit) {
        val submitted = mutableState.value
        // Rules are checked in order and only the first hit is kept. Blank email plus mismatched
        // passwords gives only auth_error_required_fields. The email uses isBlank but the password
        // uses isEmpty, so a password of spaces passes.
        val errorRes = when {
            submitted.email.isBlank() -> AuthStringIds.auth_error_required_fields
            submitted.password.isEmpty() -> AuthStringIds.auth_error_password_required
            submitted.password != submitted.passwordConfirm -> AuthStringIds.auth_error_password_mismatch
            !submitted.avvAccepted -> AuthStringIds.auth_error_avv_not_accepted
            else -> null
        }
        if (errorRes != null) {
            // A failed check sets only errorRes and returns, so no request is made and isLoading
            // stays unchanged.
            mutableState.update { it.copy(error = null, errorRes = errorRes) }
            return
        }
        mutableState.update { it.copy(isLoading = true, error = null, errorRes = null) }
        // The request gets the snapshot taken at the start of register, so edits made while it
        // runs don't change what is sent.
        viewModelScope.launch { submitRegistration(submitted, onSuccess) }
    }
}
