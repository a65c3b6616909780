package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import service.AuthService

/**
 * The login screen reuses RegisterUiState as its state type; it starts at that type's defaults.
 */
class LoginViewModel(
    private val authService: AuthService,
) : ViewModel() {
    companion object

    private val mutableState: MutableStateFlow<RegisterUiState> = MutableStateFlow(RegisterUiState())

    val state: StateFlow<RegisterUiState> = mutableState.asStateFlow()
}
