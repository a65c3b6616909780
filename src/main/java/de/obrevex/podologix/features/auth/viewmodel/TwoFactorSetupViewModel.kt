/*
 * Starts two-factor setup as soon as the model is created. init marks loading, calls
 * setupTwoFactor in viewModelScope, and maps each ApiResult case into the state. Success stores
 * secret and otpauthUri. A server error keeps its message, with a fixed German fallback. A network
 * failure stores a string resource with the throwable message as its argument. verifyCodeAction
 * later updates the same mutable state.
 */
package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiResult
import authresources.AuthStringIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.obrevex.podologix.features.auth.data.AuthService

class TwoFactorSetupViewModel(
    internal val authService: AuthService,
) : ViewModel() {
    companion object

    /**
     * Internal visibility lets verifyCodeAction update this state directly.
     */
    internal val mutableState: MutableStateFlow<TwoFactorSetupUiState> =
        MutableStateFlow(
            TwoFactorSetupUiState(),
        )

    val state: StateFlow<TwoFactorSetupUiState> = mutableState.asStateFlow()

    init {
        mutableState.update { value ->
            value.copy(isLoading = true, error = null, errorRes = null)
        }
        // The launch runs in viewModelScope, so the setup request is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            val result =
                authService.setupTwoFactor()
            when (result) {
                is ApiResult.Success ->
                    mutableState.update { value ->
                        value.copy(
                            isLoading = false,
                            secret = result.data.secret,
                            otpauthUri = result.data.otpauthUri,
                        )
                    }
                is ApiResult.Error ->
                    mutableState.update { value ->
                        value.copy(isLoading = false, error = result.message ?: "Fehler beim Einrichten")
                    }
                is ApiResult.NetworkFailure ->
                    mutableState.update { value ->
                        value.copy(
                            isLoading = false,
                            errorRes = AuthStringIds.auth_error_network,
                            errorArg = result.throwable.message ?: "",
                        )
                    }
            }
        }
    }
}
