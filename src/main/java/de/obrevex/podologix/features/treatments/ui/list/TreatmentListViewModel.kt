/*
 * Loads one customer's treatment entries for the list screen. The customer id comes from the
 * saved-state handle and goes into the initial state. init then takes one of two paths: it marks
 * the state as signed out and not loading, or it subscribes to the repository's entries for that
 * customer. Each emission builds an EntriesUpdateCollector with the emitted value and this view
 * model, and the UI reads uiState.
 */
package de.obrevex.podologix.features.treatments.ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.core.database.repository.BehandlungseintragRepository
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The treatment diary of the route's customer: the decrypted entries, re-read on every change;
 * without a signed-in user nothing is loaded.
 */
class TreatmentListViewModel(
    savedStateHandle: SavedStateHandle,
    authService: AuthService,
    treatmentEntryRepository: BehandlungseintragRepository,
) : ViewModel() {
    /**
     * A missing customerId argument falls back to the empty string, which is then queried like any
     * other id.
     */
    private val customerId: String = savedStateHandle["customerId"] ?: ""

    /**
     * Public, so holders of the view model can write it as well as read the read-only uiState.
     */
    val mutableState = MutableStateFlow(TreatmentListUiState(customerId = customerId))
    val uiState: StateFlow<TreatmentListUiState> = mutableState.asStateFlow()

    init {
        // The user is checked once, at construction, so signing in later does not start loading
        // for this instance.
        if (authService.userId == null) {
            mutableState.update { it.copy(isLoggedIn = false, isLoading = false) }
        } else {
            // The collection runs in viewModelScope and stops when the view model is cleared.
            treatmentEntryRepository.observeByKundeId(customerId)
                .onEach { EntriesUpdateCollector(it, this) }
                .launchIn(viewModelScope)
        }
    }
}
