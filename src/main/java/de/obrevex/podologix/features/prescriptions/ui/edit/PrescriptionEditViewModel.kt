package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthService
import de.obrevex.podologix.core.database.repository.VerordnungRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.SyncStatus
import app.model.Verordnung
import time.Clock
import util.today
import java.util.UUID

// ── ViewModel ────────────────────────────────────────────────────

class PrescriptionEditViewModel(
    savedStateHandle: SavedStateHandle,
    val authService: AuthService,
    val verordnungRepository: VerordnungRepository,
    val licenseGate: LicenseAccessGate,
) : ViewModel() {
    /**
     * A missing id means a new entry is being created.
     */
    val prescriptionId: String? = savedStateHandle["prescriptionId"]

    val uiState = MutableStateFlow(PrescriptionEditUiState(isNewEntry = prescriptionId == null))
    val uiStateFlow: StateFlow<PrescriptionEditUiState> = uiState.asStateFlow()

    /**
     * Without replay, an event emitted while no collector is active is not delivered.
     */
    val mutableEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = mutableEvents

    init {
        val customerId: String? = savedStateHandle["customerId"]
        // A new entry needs both a signed-in user and a customer id; otherwise the state ends as
        // not logged in with no entry.
        if (prescriptionId == null) {
            val userId = authService.userId
            if (userId != null && customerId != null) {
                uiState.update {
                    // One timestamp is shared by lastModified and createdAt so both match on
                    // creation.
                    val now = Clock.now()
                    // A new entry starts dirty and modified so it is picked up for sync.
                    it.copy(
                        isLoading = false,
                        isLoggedIn = true,
                        editedEntry =
                            Verordnung(
                                id = UUID.randomUUID().toString(),
                                userId = userId,
                                kundeId = customerId,
                                ausstellungsdatum = today(),
                                syncStatus = SyncStatus.MODIFIED,
                                lastModified = now,
                                deviceId = authService.getInstallationId() ?: "",
                                createdAt = now,
                                clientNonce = "",
                                isDirty = true,
                            ),
                    )
                }
            } else {
                uiState.update { it.copy(isLoading = false, isLoggedIn = false) }
            }
        } else {
            // Existing entries load asynchronously, so isLoading stays true until initialLoad
            // finishes.
            viewModelScope.launch { initialLoad(this@PrescriptionEditViewModel) }
        }
    }

    /**
     * Has no effect while no entry is loaded; each edit clears any previous error message.
     */
    fun updateEditedEntry(transform: (Verordnung) -> Verordnung) {
        uiState.update { state ->
            state.editedEntry?.let {
                state.copy(editedEntry = transform(it), errorMessage = null)
            } ?: state
        }
    }
}
