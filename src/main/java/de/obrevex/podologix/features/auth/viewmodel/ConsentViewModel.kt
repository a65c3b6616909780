/*
 * Holds the consent screen state and starts the AVV acceptance once the box is checked.
 * ConsentSubmitContinuation does the network call and writes the outcome back into the same
 * mutable state.
 */
package de.obrevex.podologix.features.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConsentViewModel internal constructor(
    internal val authService: AuthService,
) : ViewModel() {
    /**
     * This is kept mutable and visible so the continuation can update it, while uiState gives
     * observers a read-only view.
     */
    val state = MutableStateFlow(AvvBlockerUiState())
    val uiState: StateFlow<AvvBlockerUiState> = state.asStateFlow()

    /** Accepts the AVV once the box is ticked; [onAccepted] runs when the server took it. */
    fun accept(onAccepted: () -> Unit) {
        // With the box unchecked, only an error is set and nothing is sent.
        if (!state.value.checked) {
            state.update { it.copy(errorRes = AuthStringIds.auth_error_avv_not_accepted) }
            return
        }
        // Both error fields are cleared so an earlier message does not stay on screen while
        // loading.
        state.update { it.copy(isLoading = true, error = null, errorRes = null) }
        viewModelScope.launch { ConsentSubmitContinuation(this@ConsentViewModel, onAccepted).run() }
    }

}
