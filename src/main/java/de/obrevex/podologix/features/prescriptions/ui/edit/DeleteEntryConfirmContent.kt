/*
 * Builds the confirm button of the delete-entry dialog as a Compose lambda and handles its
 * confirmation. invoke remembers an ActionDispatcher made from the view model, 18 and the dialog
 * flag, and passes it with lambda_4 to G8.k. onConfirmDelete either deletes the existing edited
 * entry in the view model's scope or, under a read-only license, writes a message into uiState. It
 * then hides the dialog.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.material3.G8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.app.ActionDispatcher
import kotlinx.coroutines.launch
import res.Strings

internal class DeleteEntryConfirmContent(
    private val viewModel: PrescriptionEditViewModel,
    private val showDeleteEntryConfirm: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the changed bits equal 2 and the composer is skipping, the inputs are unchanged, so
        // the whole group is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(343320976)
        val viewModelChanged = composer.changedInstance(viewModel)
        var onClick = composer.rememberedValue()
        // The handler is rebuilt only when the view model instance changes or nothing is
        // remembered yet, so recompositions reuse the same lambda.
        if (viewModelChanged || onClick === Composer.Empty) {
            onClick = ActionDispatcher(viewModel, 18, showDeleteEntryConfirm)
            composer.updateRememberedValue(onClick)
        }
        val onConfirm = onClick as () -> Unit
        composer.endReplaceGroup()
        G8.k(onConfirm, null, false, null, null, null, null, null, null, PrescriptionEditComposables.lambda_4, composer, 805306368, 510)
    }

    companion object {
        @JvmStatic
        fun onConfirmDelete(
            viewModel: PrescriptionEditViewModel,
            showDeleteEntryConfirm: MutableState<Boolean>,
        ) {
            val state = viewModel.uiState
            val value = state.value
            val editedEntry = value.editedEntry
            // With no edited entry, or with a new entry, nothing is deleted and only the dialog
            // closes.
            if (editedEntry != null) {
                if (!value.isNewEntry) {
                    // With a read-only license, show a message instead of deleting the entry
                    if (viewModel.licenseGate.isReadOnly()) {
                        // The compare-and-set loop retries if another update replaced the state
                        // between the read and the write, so that update is not lost.
                        while (true) {
                            val old = state.value
                            if (state.compareAndSet(
                                    old,
                                    old.copy(messageRes = Strings.license_read_only_message),
                                )
                            ) {
                                break
                            }
                        }
                    } else {
                        viewModel.viewModelScope.launch {
                            viewModel.deleteEntry(editedEntry)
                        }
                    }
                }
            }
            // This runs on every path, closing the dialog.
            showDeleteEntryConfirm.value = false
        }
    }
}
