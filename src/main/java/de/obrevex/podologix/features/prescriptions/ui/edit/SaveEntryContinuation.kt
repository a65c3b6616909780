/*
 * Writes the prepared prescription through the repository and emits the completion event. On any
 * exception it logs the entry id and sets the save error, leaving the edited entry untouched.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import kotlinx.coroutines.flow.update
import logging.Logger
import app.model.Verordnung
import app.prescription.PrescriptionStrings

suspend fun saveEntry(
    viewModel: PrescriptionEditViewModel,
    entry: Verordnung,
) {
    try {
        viewModel.verordnungRepository.save(entry)
        viewModel.mutableEvents.emit(Unit)
    } catch (e: Exception) {
        Logger.e(e, "saveEntry fehlgeschlagen entryId=${entry.id}")
        viewModel.uiState.update {
            it.copy(errorMessage = PrescriptionStrings.prescription_edit_error_save)
        }
    }
}
