package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricVault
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

    init {
        // Email is loaded asynchronously; until it arrives the field stays empty, and a null
        // stored email becomes an empty string.
        viewModelScope.launch {
            state.update { it.copy(email = authService.getLocalUserEmail() ?: "") }
        }
    }

}
