/*
 * Supplies the confirm button for removing a not-yet-saved image from the pending list in the edit
 * state, by the position held in a shared mutable state. confirmIndexDelete copies the list,
 * removes that position, writes the copy back and then clears the shared index.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

class IndexDeleteDialogContent(
  private val viewModel: TreatmentEditViewModel,
  private val pendingIndexToDeleteDelegate: MutableState<Int?>,
) {
  @Composable
  operator fun invoke() {
    TextButton(onClick = { confirmIndexDelete(pendingIndexToDeleteDelegate, viewModel) }) {
      ConfirmButtonText(this)
    }
  }
  companion object {
    @JvmStatic fun confirmIndexDelete(
      pendingIndexToDelete: MutableState<Int?>,
      viewModel: TreatmentEditViewModel,
    ) {
      val index = pendingIndexToDelete.value
      if (index != null) {
        viewModel.editState.update { state ->
          val updated = state.pendingImages.toMutableList()
          // An index outside the list, for example 3 on a two-item list, is ignored, and the state
          // is written back unchanged.
          if (index in updated.indices) {
            updated.removeAt(index)
          }
          state.copy(pendingImages = updated)
        }
      }
      pendingIndexToDelete.value = null
    }
  }
}
