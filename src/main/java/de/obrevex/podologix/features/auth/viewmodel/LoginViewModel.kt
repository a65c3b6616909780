package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import de.obrevex.podologix.features.auth.data.AuthService

/**
 * The login screen reuses RegisterUiState as its state type; it starts at that type's defaults.
 */
class LoginViewModel(
    internal val authService: AuthService,
) : ViewModel() {
    companion object

    internal val mutableState: MutableStateFlow<RegisterUiState> = MutableStateFlow(RegisterUiState())

    val state: StateFlow<RegisterUiState> = mutableState.asStateFlow()
}
