/*
 * Drives the lock screen. It loads the stored user email on creation, tracks the typed password,
 * and starts password unlocks that PasswordUnlockContinuation completes against the same state
 * flow. The auth service and the biometric vault are internal so the continuation classes can
 * reach them.
 */
package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricVault
import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LockViewModel internal constructor(
    internal val authService: AuthService,
    internal val biometrieUmschlag: BiometricVault,
) : ViewModel() {

    internal val state = MutableStateFlow(LockUiState())
    val uiState: StateFlow<LockUiState> = state.asStateFlow()

    /**
     * Typing clears any shown error.
     */
    fun onPasswordChanged(value: String) = state.update { it.copy(password = value, errorRes = null) }

    /** Unlocks with the typed password; [onSuccess] runs once the data key is back. */
    fun unlock(onSuccess: () -> Unit) {
        // This snapshot is handed to the continuation, so the unlock uses the password as it was
        // when unlock was called.
        val current = state.value
        if (current.password.isEmpty()) {
            state.update { it.copy(errorRes = AuthStringIds.auth_error_password_required) }
            return
        }
        state.update { it.copy(isLoading = true, errorRes = null) }
        viewModelScope.launch { PasswordUnlockContinuation(this@LockViewModel, current, onSuccess).run() }
    }

    /**
     * This init block comes after the state declaration, so state is already initialised when it
     * runs.
     */
    init {
        viewModelScope.launch {
            // A null stored email becomes an empty string.
            state.update { it.copy(email = authService.getLocalUserEmail() ?: "") }
        }
    }

}
