/*
 * Loads the prescription named by the view model's id on the Default dispatcher and then ends the
 * loading state. A found entry becomes the edited entry and marks the user as signed in. A null id
 * or a null result sets the not-found error instead.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.prescription.PrescriptionStrings

suspend fun initialLoad(viewModel: PrescriptionEditViewModel) {
    val id = viewModel.prescriptionId
    val loadedEntry =
        if (id != null) withContext(AppDispatchers.Default) { loadEntry(viewModel, id) } else null
    if (loadedEntry == null) {
        viewModel.uiState.update {
            it.copy(isLoading = false, errorMessage = PrescriptionStrings.prescription_edit_error_not_found)
        }
    } else {
        viewModel.uiState.update {
            it.copy(isLoading = false, editedEntry = loadedEntry, isLoggedIn = true)
        }
    }
}
