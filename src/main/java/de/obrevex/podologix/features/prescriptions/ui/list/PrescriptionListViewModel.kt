/*
 * Builds the prescription list state for one customer, whose id comes from the saved navigation
 * arguments. Screens read the read-only `state`, while `mutableState` is the single shared state
 * that this class and `PrescriptionEntriesCollector` write to. If no user is signed in, the state
 * is marked logged out and no data is loaded; otherwise the repository's prescription flow is
 * collected for the lifetime of the view model.
 */
package de.obrevex.podologix.features.prescriptions.ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.core.database.repository.VerordnungRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PrescriptionListViewModel(
        savedStateHandle: SavedStateHandle,
        authService: AuthService,
        verordnungRepository: VerordnungRepository
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException during construction if the navigation arguments
     * have no "customerId".
     */
    private val customerId: String =
            checkNotNull(savedStateHandle.get<String>("customerId"))

    internal val mutableState = MutableStateFlow(PrescriptionListUiState())
    val state: StateFlow<PrescriptionListUiState> = mutableState.asStateFlow()

    init {
        // A null user id ends loading at once; the repository flow is never subscribed in that
        // case.
        if (authService.userId == null) {
            mutableState.update { it.copy(isLoading = false, isLoggedIn = false) }
        } else {
            mutableState.update { it.copy(customerId = customerId) }

            // flowOn moves only the upstream repository work to IO, and launchIn ties the
            // collection to viewModelScope, so it is cancelled when the view model is cleared.
            verordnungRepository
                    .getAllPrescriptionEntries(customerId)
                    .flowOn(Dispatchers.IO)
                    .onEach { prescriptions -> PrescriptionEntriesCollector(prescriptions, this) }
                    .launchIn(viewModelScope)
        }
    }
}
