package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConsentViewModel internal constructor(
    internal val authService: AuthService,
) : ViewModel() {
    /**
     * Mutable flow is public so continuations can update it; uiState is the read-only view for
     * observers.
     */
    val state = MutableStateFlow(AvvBlockerUiState())
    val uiState: StateFlow<AvvBlockerUiState> = state.asStateFlow()

}
