/*
 * Supplies content for a delete dialog. invoke builds an ActionDispatcher from the view model and
 * the dialog flag, then passes it with DeleteConfirmButtonText to G8.k. confirmDelete first closes
 * the dialog. If the license is read-only it records an error message; otherwise it runs
 * ExistingAppointmentEmitter for the current existing appointment in viewModelScope.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import obf.*
import androidx.compose.material3.G8
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.app.ActionDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.Strings

internal class DeleteDialogContent(
    private val showDeleteDialog: androidx.compose.runtime.F0_2<Boolean>,
    private val viewModel: AppointmentEditViewModel,
) : (androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.r, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.y_2
        composerImpl.T(-1597680046)
        val invalid = composerImpl.g(showDeleteDialog) or composerImpl.i(viewModel)
        val currentViewModel = viewModel
        val currentShowDeleteDialog = showDeleteDialog
        var onClick: Any? = composerImpl.H()
        // A new ActionDispatcher is built and handed to e0 only when either check above is true or
        // H() returns the empty marker; otherwise the object from H() is used.
        if (invalid || onClick == androidx.compose.runtime.r.a.getEmpty()) {
            onClick = ActionDispatcher(currentViewModel, 3, currentShowDeleteDialog)
            composerImpl.e0(onClick)
        }
        val onClickAction = onClick as () -> Unit
        composerImpl.p(false)
        G8.k(
            onClickAction,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            DeleteConfirmButtonText,
            composerImpl,
            805306368,
            510,
        )
    }

    companion object {
        @JvmStatic
        fun confirmDelete(
            viewModel: AppointmentEditViewModel,
            showDeleteDialog: androidx.compose.runtime.F0_2<Boolean>,
        ) {
            // The flag is cleared before the license check, so the dialog closes whether the
            // delete is blocked or started.
            showDeleteDialog.value = false
            val readOnly = viewModel.licenseGate.isReadOnly()
            val uiState = viewModel.uiState
            if (readOnly) {
                // A read-only license may not delete; show a message instead.
                uiState.update {
                    it.copy(
                        errorMessage = Strings.license_read_only_message,
                    )
                }
            } else {
                // This value is read before launch, so the coroutine gets the appointment present
                // at click time even if uiState changes later.
                val existingAppointment = uiState.value.existingAppointment
                viewModel.viewModelScope.launch {
                    ExistingAppointmentEmitter(existingAppointment, viewModel)(this)
                }
            }
        }
    }
}
