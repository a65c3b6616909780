/*
 * Deletes a prescription through the view model's repository and emits one Unit event on success.
 * On any exception it logs the entry id and puts the delete error message into the UI state.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import kotlinx.coroutines.flow.update
import logging.Logger
import app.model.Verordnung
import app.prescription.PrescriptionStrings

suspend fun deleteEntry(
    viewModel: PrescriptionEditViewModel,
    entry: Verordnung,
) {
    try {
        viewModel.verordnungRepository.delete(entry)
        viewModel.mutableEvents.emit(Unit)
    } catch (e: Exception) {
        Logger.e(e, "deleteEntry fehlgeschlagen entryId=${entry.id}")
        viewModel.uiState.update {
            it.copy(errorMessage = PrescriptionStrings.prescription_edit_error_delete)
        }
    }
}
