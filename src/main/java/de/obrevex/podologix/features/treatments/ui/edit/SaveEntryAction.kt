/*
 * Saves a treatment entry: the repository save runs first, then for a new entry each buffered
 * image goes to the image service and the buffer is cleared in the view model's state, and finally
 * a navigate-back event is emitted. Any exception is logged and shown as a save error, so the user
 * stays on the screen.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import app.model.Behandlungseintrag as TreatmentRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.Logger2
import res.StringResources

class SaveEntryAction(
    private val viewModel: TreatmentEditViewModel,
    private val entry: TreatmentRecord,
    private val state: TreatmentEditUiState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If this throws, no image is stored and no navigation happens.
            viewModel.treatmentEntryRepository.save(entry)
            Logger2.logSink.debug("saveEntry repository save OK entryId=${entry.id}")
            // Bilder, die vor dem ersten Speichern angehaengt wurden, werden erst jetzt abgelegt,
            // da der Eintrag nun gespeichert ist.
            if (state.isNewEntry) {
                state.pendingImages.forEachIndexed { index, pending ->
                    Logger2.logSink.debug(
                        "saveEntry storing pending image $index/${state.pendingImages.size} for entryId=${entry.id}",
                    )
                    viewModel.treatmentImageService.addImage(
                        entry.userId,
                        entry.kundeId,
                        entry.id,
                        pending.bytes,
                        pending.fileName,
                    )
                }
                // Clears only the live state; the snapshot in state keeps its list, so the
                // grace-period check below still sees the images.
                viewModel.editState.update { it.copy(pendingImages = emptyList()) }
            }
            // Short grace period for the dispatched image uploads before navigating back.
            if (state.isNewEntry && state.pendingImages.isNotEmpty()) {
                delay(250L)
            }
            Logger2.logSink.debug("saveEntry completed, navigating back")
            // With no active subscriber on this shared flow, the event is dropped rather than
            // kept.
            viewModel.navigateBackEvents.emit(Unit)
        } catch (error: Exception) {
            // CancellationException is treated like any other failure.
            Logger2.logSink.error(error, "saveEntry fehlgeschlagen entryId=${entry.id}")
            viewModel.editState.update {
                it.copy(errorMessage = StringResources.treatment_edit_error_save)
            }
        }
    }
}
