package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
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
     * Only code in this package writes the state; the UI reads it through the read-only uiState.
     */
    internal val _state = MutableStateFlow(RecoveryUiState())
    val uiState: StateFlow<RecoveryUiState> = _state.asStateFlow()

    // Bekannte Server-Fehlercodes auf String-Ressourcen abbilden; null = Servermeldung anzeigen.
    internal fun errorResForServerCode(serverCode: String?): Int? = when (serverCode) {
        "INVALID_BACKUP_KEY" -> AuthStringIds.auth_recovery_error_invalid_key
        "PASSWORD_TOO_SHORT" -> AuthStringIds.auth_error_password_too_short
        else                 -> null
    }
}
