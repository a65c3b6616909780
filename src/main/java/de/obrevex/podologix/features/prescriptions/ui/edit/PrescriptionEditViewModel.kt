/*
 * Holds the edit screen's state for one prescription: it creates a fresh entry when no
 * prescription argument is given and loads the existing one otherwise. All state lives in one
 * MutableStateFlow, updated both by this class and by the top-level load, save and delete
 * functions; screens read it through the read-only view. Field setters replace the edited entry
 * and clear any error. Save trims the text fields, and delete skips new entries. Both check the
 * licence gate before launching work in the view model scope, and a finished save or delete is
 * signalled by one Unit event.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.features.auth.data.AuthService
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
import datetime.Clock
import kotlinx.datetime.LocalDate
import time.today
import app.prescription.PrescriptionStrings
import java.util.UUID

// ── ViewModel ────────────────────────────────────────────────────

class PrescriptionEditViewModel(
    savedStateHandle: SavedStateHandle,
    val authService: AuthService,
    val verordnungRepository: VerordnungRepository,
    val licenseGate: LicenseAccessGate,
) : ViewModel() {
    /**
     * A null id means a new prescription; it also sets isNewEntry below and decides whether init
     * creates or loads.
     */
    val prescriptionId: String? = savedStateHandle["prescriptionId"]

    val uiState = MutableStateFlow(PrescriptionEditUiState(isNewEntry = prescriptionId == null))
    val uiStateFlow: StateFlow<PrescriptionEditUiState> = uiState.asStateFlow()

    /**
     * With default settings there is no replay and no buffer, so an event emitted while nothing
     * collects is dropped.
     */
    val mutableEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = mutableEvents

    init {
        val customerId: String? = savedStateHandle["customerId"]
        if (prescriptionId == null) {
            val userId = authService.userId
            // A new entry needs both the signed-in user id and the customer argument. Without
            // either, loading ends with isLoggedIn false and no entry, so every field setter does
            // nothing.
            if (userId != null && customerId != null) {
                uiState.update {
                    // One timestamp serves as both lastModified and createdAt, so the two always
                    // match on a new entry.
                    val now = Clock.now()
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
                                diagnose = null, verordnenderArzt = null, frequenzText = null, verordneteEinheiten = 0,
                                gueltigBis = null, notizen = null, isUploaded = false, lastSyncedAt = null, serverVersion = 0L,
                                changeVector = "", syncHash = null, deletedAt = null,
                            ),
                    )
                }
            } else {
                uiState.update { it.copy(isLoading = false, isLoggedIn = false) }
            }
        } else {
            // Loading runs in the view model scope, so it is cancelled when the view model is
            // cleared.
            viewModelScope.launch { initialLoad(this@PrescriptionEditViewModel) }
        }
    }

    /**
     * With no edited entry (still loading, not found or not signed in) the state is left
     * unchanged. Otherwise the transform's result replaces the entry and any earlier error message
     * is cleared.
     */
    fun updateEditedEntry(transform: (Verordnung) -> Verordnung) {
        uiState.update { state ->
            state.editedEntry?.let {
                state.copy(editedEntry = transform(it), errorMessage = null)
            } ?: state
        }
    }

    /**
     * The result is cast back to Verordnung, so only EditFieldUpdater kinds 0 and 1 fit here.
     */
    fun updateEditedEntry(updater: EditFieldUpdater) = updateEditedEntry { updater(it) as Verordnung }

    fun updateAusstellungsdatum(datum: LocalDate) = updateEditedEntry(PrescriptionEditUpdater(datum, 0))

    fun updateGueltigBis(datum: LocalDate?) = updateEditedEntry { it.copy(gueltigBis = datum) }

    /**
     * Unlike the EditFieldUpdater setters, empty text is kept here as it is; saveEntry later turns
     * it into null.
     */
    fun updateDiagnose(value: String) = updateEditedEntry { it.copy(diagnose = value) }

    fun updateVerordnenderArzt(value: String) = updateEditedEntry(EditFieldUpdater(value, 0))

    fun updateFrequenzText(value: String) = updateEditedEntry(EditFieldUpdater(value, 1))

    /** The units as typed; text that is no number leaves them as they are, empty text is 0. */
    fun updateVerordneteEinheiten(value: String) {
        // Example: " 12 " gives 12, "" or "  " gives 0, and "12a" returns early so the old count
        // is kept.
        val einheiten = if (value.isBlank()) 0 else value.trim().toIntOrNull() ?: return
        updateEditedEntry { it.copy(verordneteEinheiten = einheiten) }
    }

    fun updateNotizen(value: String) = updateEditedEntry { it.copy(notizen = value) }

    /** Saves the edited entry with its text fields trimmed (blank ones as null); read-only licence: the message. */
    fun saveEntry() {
        // There is nothing to save until an entry exists.
        val editedEntry = uiState.value.editedEntry ?: return
        // Example: notes "  foot  " are saved as "foot" and notes "   " as null, while the state
        // itself keeps the untrimmed text.
        val toSave = editedEntry.copy(
            diagnose = editedEntry.diagnose?.trim()?.ifEmpty { null },
            verordnenderArzt = editedEntry.verordnenderArzt?.trim()?.ifEmpty { null },
            frequenzText = editedEntry.frequenzText?.trim()?.ifEmpty { null },
            notizen = editedEntry.notizen?.trim()?.ifEmpty { null },
        )
        // Under a read-only licence nothing is written; the message stays until the next field
        // edit clears it.
        if (licenseGate.isReadOnly()) {
            uiState.update { it.copy(errorMessage = PrescriptionStrings.license_read_only_message) }
        } else {
            viewModelScope.launch { saveEntry(this@PrescriptionEditViewModel, toSave) }
        }
    }

    /** Deletes a saved entry; read-only licence: the message instead. */
    fun deleteEntry() {
        val state = uiState.value
        val editedEntry = state.editedEntry ?: return
        // Entries created in init are never passed to delete, so for them this does nothing.
        if (state.isNewEntry) return
        if (licenseGate.isReadOnly()) {
            uiState.update { it.copy(errorMessage = PrescriptionStrings.license_read_only_message) }
        } else {
            viewModelScope.launch { deleteEntry(this@PrescriptionEditViewModel, editedEntry) }
        }
    }
}
