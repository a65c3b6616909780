/*
 * Renders the edit screen's top actions and runs the checks that come before a save. The delete
 * button appears only for stored appointments and just sets the dialog flag owned by the caller.
 * Save reads the current UI state once and rejects a missing user id and a read-only license.
 * Unless saving without a customer is allowed or the type is vacation, it also rejects a missing
 * customer; only then does it launch the save in the view model's scope.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.AppointmentType
import resources.R

/** Edit screen actions: delete (only for existing appointments) and save. */
@Composable
internal fun EditActionsContent(
    showDeleteDialog: MutableState<Boolean>,
    viewModel: AppointmentEditViewModel,
    uiState: State<AppointmentEditUiState>,
) {
    if (!uiState.value.isNewAppointment) {
        IconButton(onClick = { openDeleteDialog(showDeleteDialog) }) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
    }
    IconButton(onClick = { onSaveClick(viewModel) }) {
        Icon(Icons.Default.Check, contentDescription = null)
    }
}

internal fun openDeleteDialog(showDeleteDialog: MutableState<Boolean>) {
    showDeleteDialog.value = true
}

/** Validates the form and starts saving; validation problems are reported through the UI state. */
internal fun onSaveClick(viewModel: AppointmentEditViewModel) {
    // This snapshot is the one the save uses; edits made after the click do not reach it.
    val current = viewModel.uiState.value
    val userId = current.userId
    if (userId == null) {
        viewModel.uiState.update {
            it.copy(errorMessage = R.string.appointment_error_save)
        }
        return
    }
    if (viewModel.licenseGate.isReadOnly()) {
        viewModel.uiState.update {
            it.copy(errorMessage = R.string.license_read_only_message)
        }
        return
    }
    // Example: an external appointment in new-customer mode with a blank name may be saved without
    // a customer, while the same form with a name typed in must create that customer.
    val ohneKundeErlaubt =
        current.isExternalWithoutCustomer && (if (current.isNewCustomer) current.newCustomerName.isBlank() else current.selectedCustomerId == null)
    // Vacations skip both customer checks; each check stops at the first problem and sets the
    // customer field error rather than the general error message.
    if (!ohneKundeErlaubt && current.type != AppointmentType.VACATION) {
        if (!current.isNewCustomer && current.selectedCustomerId == null) {
            viewModel.uiState.update {
                it.copy(customerValidationError = R.string.appointment_error_customer_required)
            }
            return
        }
        if (current.isNewCustomer && current.newCustomerName.isBlank()) {
            viewModel.uiState.update {
                it.copy(customerValidationError = R.string.appointment_error_new_customer_name_required)
            }
            return
        }
    }
    // Launching in viewModelScope ties the save to the view model rather than to this composition.
    viewModel.viewModelScope.launch {
        AppointmentSaveAction(ohneKundeErlaubt, current, viewModel, userId).run()
    }
}
