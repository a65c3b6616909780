/*
 * Supplies the confirm button for deleting a saved treatment image whose id sits in a shared
 * mutable state. On click, confirmImageDelete reads that id and, if one is set, asks the license
 * gate first. A read-only license only gets an error message in the edit state. Otherwise the
 * treatment image service deletes the image.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update
import logging.Logger2
import res.StringResources

class ImageDeleteDialogContent(
  private val viewModel: TreatmentEditViewModel,
  private val imageToDeleteDelegate: MutableState<String?>,
) {
  @Composable
  operator fun invoke() {
    TextButton(onClick = { confirmImageDelete(imageToDeleteDelegate, viewModel) }) {
      DeleteConfirmButtonText(this)
    }
  }
  companion object {
    @JvmStatic fun confirmImageDelete(
      imageToDelete: MutableState<String?>,
      viewModel: TreatmentEditViewModel,
    ) {
      val imageId = imageToDelete.value
      if (imageId != null) {
        val isReadOnly = viewModel.licenseGate.isReadOnly()
        val stateFlow = viewModel.editState
        if (isReadOnly) {
          // A read-only license only reports the restriction instead of deleting.
          stateFlow.update { state ->
            state.copy(errorMessage =
              StringResources.license_read_only_message)
          }
        } else {
          // Any exception from the service is logged and turned into the delete error message, so
          // it does not propagate out of the click handler.
          try {
            viewModel.treatmentImageService.deleteImage(imageId)
            Logger2.d("deleteImage dispatched imageId=$imageId")
          } catch (e: Exception) {
            Logger2.e(e, "deleteImage fehlgeschlagen imageId=$imageId")
            stateFlow.update { state ->
              state.copy(errorMessage =
                StringResources.treatment_image_delete_error)
            }
          }
        }
      }
      // Reset on every path (null id, read-only, success or failure), so a later click acts only
      // on a newly chosen id.
      imageToDelete.value = null
    }
  }
}
