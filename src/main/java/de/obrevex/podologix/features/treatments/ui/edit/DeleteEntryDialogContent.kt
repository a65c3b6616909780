/*
 * Builds the content of the delete-entry dialog and the action behind it. On composition, the
 * click handler is an EditActionThunk over the view model and the dialog flag. It is kept in the
 * composer slot and rebuilt only when needed, then passed to G8.k with a shared lambda from
 * EditComposables. The companion's confirmDelete either starts deletion of the edited entry or,
 * under a read-only license, puts a message into the edit state. It then clears the dialog flag.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import obf.*
import androidx.compose.material3.G8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.F0_2
import logging.Logger
import res.StringResources

class DeleteEntryDialogContent(
    private val viewModel: TreatmentEditViewModel,
    private val showDeleteEntryConfirm: F0_2<Boolean>,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        if ((changed and 3) == 2) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        val impl = composer as ComposerImpl
        impl.T(-1427307182)
        val viewModelChanged = impl.i(viewModel)
        var onConfirm = impl.H()
        // A fresh thunk is stored only on first composition, when the slot is empty, or when
        // impl.i(viewModel) returns true. Otherwise the stored instance is reused, so onClick
        // keeps the same identity across recompositions.
        if (viewModelChanged || onConfirm === Composer.a.getEmpty()) {
            onConfirm = EditActionThunk(viewModel, showDeleteEntryConfirm)
            impl.e0(onConfirm)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onConfirm as () -> Unit
        impl.p(false)
        G8.k(
            onClick,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            EditComposables.INSTANCE.`getLambda_12$treatments_release`(),
            impl,
            805306368,
            510,
        )
    }

    companion object {
        @JvmStatic
        fun confirmDelete(
            showDeleteEntryConfirm: F0_2<Boolean>,
            viewModel: TreatmentEditViewModel,
        ) = deleteAndDismiss(viewModel, showDeleteEntryConfirm)

        private fun deleteAndDismiss(
            viewModel: TreatmentEditViewModel,
            showDeleteEntryConfirm: F0_2<Boolean>,
        ) {
            val uiState = viewModel.editState
            val value = uiState.value as TreatmentEditUiState
            val editedEntry = value.editedEntry
            // Nothing happens here when there is no edited entry or when the state marks it as
            // new. The flag is still cleared below.
            if (editedEntry != null && !value.isNewEntry) {
                if (viewModel.licenseGate.isReadOnly()) {
                    // Read-only license: show a message instead of deleting
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(
                                current,
                                (current as TreatmentEditUiState).copy(
                                    errorMessage = StringResources.license_read_only_message,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                } else {
                    Logger.d("deleteEntry entryId=" + editedEntry.id)
                    // DeleteEntryCoroutine gets the entry read from the state at the start of this
                    // call, not one re-read later.
                    kotlinx.coroutines.H_2.x(
                        androidx.lifecycle.A0_2.e(viewModel),
                        null,
                        null,
                        DeleteEntryCoroutine(viewModel, editedEntry),
                        3,
                    )
                }
            }
            // This runs on every path that returns normally, including when nothing was deleted.
            showDeleteEntryConfirm.setValue(false)
        }
    }
}
