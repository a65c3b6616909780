/*
 * Holds the recovery form as a state flow and validates it locally before any network call.
 * recover checks the rules in a fixed order and reports only the first failure. When every rule
 * passes, it sets loading and launches submitRecovery with the snapshot it checked. Server codes
 * are mapped later through errorResForServerCode.
 */
package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel für Account-Recovery über Backup-Key.
 */
class RecoveryViewModel(
    internal val authService: AuthService,
) : ViewModel() {

    /**
     * Written by recover and by the submitRecovery extension; screens observe the read-only
     * uiState.
     */
    internal val _state = MutableStateFlow(RecoveryUiState())
    val uiState: StateFlow<RecoveryUiState> = _state.asStateFlow()

    // Bekannte Server-Fehlercodes auf String-Ressourcen abbilden; null = Servermeldung anzeigen.
    /** Checks the form, then resets the password with the backup key; [onSuccess] runs once signed in again. */
    fun recover(onSuccess: () -> Unit) {
        // This snapshot is what gets submitted, so edits after the call do not change the request.
        val submitted = _state.value
        val errorRes = when {
            // isBlank rejects a key of only spaces, but the password check uses isEmpty, so a
            // password of spaces passes.
            submitted.backupKey.isBlank() -> AuthStringIds.auth_recovery_error_backup_key_empty
            submitted.newPassword.isEmpty() -> AuthStringIds.auth_recovery_error_password_empty
            submitted.newPassword != submitted.confirmPassword -> AuthStringIds.auth_recovery_error_password_mismatch
            !submitted.dataLossConfirmed -> AuthStringIds.auth_recovery_error_data_loss_not_confirmed
            else -> null
        }
        if (errorRes != null) {
            _state.update { it.copy(error = null, errorRes = errorRes) }
            return
        }
        _state.update { it.copy(isLoading = true, error = null, errorRes = null) }
        viewModelScope.launch { submitRecovery(submitted, onSuccess) }
    }

    /**
     * Returns null for unlisted or null codes, so the caller falls back to the server's text.
     */
    internal fun errorResForServerCode(serverCode: String?): Int? = when (serverCode) {
        "INVALID_BACKUP_KEY" -> AuthStringIds.auth_recovery_error_invalid_key
        "PASSWORD_TOO_SHORT" -> AuthStringIds.auth_error_password_too_short
        else                 -> null
    }
}
