package de.obrevex.podologix.features.treatments.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SyncStatus
import app.model.Behandlungseintrag as TreatmentRecord
import de.obrevex.podologix.features.auth.data.AuthService
import billing.AppFeatures
import datetime.Clock
import de.obrevex.podologix.core.database.repository.BehandlungseintragRepository
import de.obrevex.podologix.core.database.repository.VerordnungRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import images.TreatmentImageService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import res.StringResources
import time.today
import java.util.UUID

/**
 * ViewModel for the treatment entry editor (new/edit).
 *
 * For an existing entry ([treatmentId] != null) the data is loaded asynchronously from the
 * repository; for a new entry (null) an entry for the route's customer is created.
 */
class TreatmentEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val authService: AuthService,
    val treatmentEntryRepository: BehandlungseintragRepository,
    private val verordnungRepository: VerordnungRepository,
    val treatmentImageService: TreatmentImageService,
    val licenseGate: LicenseAccessGate,
    appFeatures: AppFeatures,
) : ViewModel(), TreatmentPhotoHandler {

    /**
     * Exposed so the screen can hide the Verordnung selection when the feature is not available.
     */
    val verordnungenAvailable: Boolean = appFeatures.verordnungenVerfuegbar

    /**
     * Read once at construction. A new entry needs this value, otherwise no entry is created.
     */
    private val customerId: String? = savedStateHandle["customerId"]
    /**
     * Whether this is null decides the mode for the whole lifetime of the ViewModel.
     */
    private val treatmentId: String? = savedStateHandle["treatmentId"] // null = new entry

    /**
     * isNewEntry is fixed here and never changes, even after a new entry has been saved.
     */
    val editState = MutableStateFlow(TreatmentEditUiState(isNewEntry = treatmentId == null))
    val stateFlow = editState.asStateFlow()

    /**
     * No replay buffer, so an event emitted while nothing is collecting is not delivered later.
     */
    val navigateBackEvents = MutableSharedFlow<Unit>()
    /**
     * One-shot event: navigate back once the entry has been saved successfully. Error paths set
     * `errorMessage` on [TreatmentEditUiState] instead and keep the user on the edit screen.
     */
    val navigateBack = navigateBackEvents

    init {
        if (treatmentId == null) {
            // New entry: use the customer set via the navigation argument.
            val currentUid = authService.userId
            if (currentUid != null && customerId != null) {
                editState.update {
                    // The same instant is used for performedAt and updatedAt, so both start out
                    // equal.
                    val now = Clock.now()
                    it.copy(
                        isLoading = false,
                        editedEntry = TreatmentRecord(
                            id = UUID.randomUUID().toString(),
                            userId = currentUid,
                            kundeId = customerId,
                            terminId = null,
                            verordnungId = null,
                            datum = today(),
                            createdAt = now,
                            syncStatus = SyncStatus.MODIFIED,
                            lastModified = now,
                            deviceId = authService.getInstallationId().orEmpty(),
                            diagnose = null, behandlung = null, materialien = null, empfehlungen = null, notizen = null,
                            isDirty = true, isUploaded = false, lastSyncedAt = null, serverVersion = 0L, clientNonce = null,
                            changeVector = "", syncHash = null, deletedAt = null, bildCount = 0,
                        ),
                    )
                }
                // Verordnungen of this customer for the Auswahl-Dropdown.
                observeVerordnungen(customerId)
            } else {
                // Without uid or customerId no entry can be created.
                editState.update {
                    it.copy(
                        isLoading = false,
                        isLoggedIn = false,
                    )
                }
            }
        } else {
            Logger2.logSink.debug("loadEntry treatmentId=$treatmentId isNewEntry=${treatmentId == null}")
            // The load is tied to viewModelScope and stops when the ViewModel is cleared.
            viewModelScope.launch {
                try {
                    val treatmentEntry = treatmentEntryRepository.getById(treatmentId)
                    editState.update {
                        it.copy(
                            isLoading = false,
                            editedEntry = treatmentEntry,
                        )
                    }
                    if (treatmentEntry != null) {
                        observeVerordnungen(treatmentEntry.kundeId)
                        treatmentImageService.observeImagesByEintrag(treatmentEntry.id)
                            .onEach { images -> editState.update { it.copy(images = images) } }
                            .launchIn(viewModelScope)
                    }
                } catch (error: Exception) {
                    // On failure editedEntry stays null, so addImage and updateEditedEntry do
                    // nothing afterwards.
                    Logger2.logSink.error(error, "loadEntry fehlgeschlagen treatmentId=$treatmentId")
                    editState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = StringResources.treatment_edit_error_load,
                        )
                    }
                }
            }
        }
    }

    /**
     * Collects for as long as viewModelScope lives. Each emission replaces the whole list in the
     * state.
     */
    private fun observeVerordnungen(customerId: String) {
        verordnungRepository.getAllPrescriptionEntries(customerId)
            .onEach { verordnungen ->
                editState.update { state ->
                    // Open are those with units left, and the one the entry names.
                    state.copy(openPrescriptions = verordnungen.filter {
                        it.verbrauchteEinheiten < it.verordnung.verordneteEinheiten || it.verordnung.id == state.editedEntry?.verordnungId
                    })
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Attaches an image to the entry through the [TreatmentImageService].
     *
     * For a new entry (not yet persisted) the image is buffered locally in
     * [TreatmentEditUiState].pendingImages instead of being dispatched right away; the buffered
     * images are stored once the entry has been saved.
     */
    fun addImage(
        fileName: String,
        imageData: ByteArray,
    ) {
        // A single snapshot, so the new/existing decision and the logged count come from the same
        // state.
        val state = editState.value
        val entry = state.editedEntry ?: return
        // Schreibgeschützte Lizenz: Bilder anhängen ist gesperrt.
        if (licenseGate.isAccessRestricted()) {
            editState.update { it.copy(errorMessage = StringResources.license_read_only_message) }
            return
        }
        Logger2.logSink.debug(
            "TreatmentEditViewModel.addImage bytes=${imageData.size} isNewEntry=${state.isNewEntry} entryId=${entry.id}",
        )

        if (state.isNewEntry) {
            // Der Eintrag ist noch nicht gespeichert: Bild puffern, bis er gespeichert wird.
            editState.update {
                // Images are appended in call order, and save later stores them in that order.
                it.copy(
                    pendingImages = it.pendingImages + PendingImage(imageData, fileName),
                    errorMessage = null,
                )
            }
            // Counted from the snapshot plus the one just added. Example: 2 buffered before gives
            // count=3.
            Logger2.logSink.debug("TreatmentEditViewModel.addImage added to pendingImages, count=${state.pendingImages.size + 1}")
        } else {
            // An existing entry is already persisted, so the image goes straight to the service.
            treatmentImageService.addImage(entry.userId, entry.kundeId, entry.id, imageData, fileName)
            Logger2.logSink.debug("TreatmentEditViewModel.addImage dispatched for existing entryId=${entry.id}")
        }
    }

    override fun addPhoto(fileName: String, bytes: ByteArray) = addImage(fileName, bytes)

    /**
     * Updates the locally edited entry in the UI state by applying the given `transform` block to
     * [TreatmentEditUiState].editedEntry and clears any error message. Does nothing while no entry
     * is loaded.
     */
    fun updateEditedEntry(
        transform: (TreatmentRecord) -> TreatmentRecord,
    ) {
        // update may retry under concurrent changes, so transform can run more than once and
        // should not have side effects.
        editState.update { current ->
            current.editedEntry?.let { entry ->
                current.copy(editedEntry = transform(entry), errorMessage = null)
            } ?: current
        }
    }


    fun updateEditedEntry(updater: de.obrevex.podologix.features.prescriptions.ui.edit.EditFieldUpdater) = updateEditedEntry { updater(it) as TreatmentRecord }

    fun updateDatum(datum: kotlinx.datetime.LocalDate) = UpdateDatumFunction(this).invoke(datum)

    fun updateDiagnose(value: String) = UpdateDiagnoseFunction(this).invoke(value)

    fun updateBehandlung(value: String) = UpdateBehandlungFunction(this).invoke(value)

    fun updateMaterialien(value: String) = UpdateMaterialienFunction(this).invoke(value)

    fun updateEmpfehlungen(value: String) = UpdateEmpfehlungenFunction(this).invoke(value)

    fun updateNotizen(value: String) = UpdateNotizenFunction(this).invoke(value)

    fun updateVerordnung(verordnungId: String?) = UpdateVerordnungFunction(this).invoke(verordnungId)
}
