package de.obrevex.podologix.features.treatments.ui.edit

import app.model.Behandlungseintrag as TreatmentRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.Logger2
import res.StringResources

/**
 * The delete confirmation's work in the view model's scope (DeleteEntryDialogContent.confirmDelete): deletes the
 * saved entry and navigates back; a failure keeps the editor open with the error.
 */
class DeleteEntryCoroutine(
    private val viewModel: TreatmentEditViewModel,
    private val entry: TreatmentRecord,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.treatmentEntryRepository.delete(entry)
            viewModel.navigateBackEvents.emit(Unit)
        } catch (error: Exception) {
            Logger2.logSink.error(error, "deleteEntry fehlgeschlagen entryId=${entry.id}")
            viewModel.editState.update { it.copy(errorMessage = StringResources.treatment_edit_error_generic) }
        }
    }
}
