/*
 * Renders the customer detail screen from uiState. With a loaded customer, it shows an optional
 * error line and the CustomerDetailBody, plus a delete dialog while showDeleteDialog is true. With
 * no customer, it shows one text with the error or a no-data message. The dialog's visibility is
 * one MutableState shared with the confirm and dismiss button contents, and onDismissRequest
 * clears it too.
 */
package de.obrevex.podologix.features.customers.ui.detail

import de.obrevex.podologix.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res.strings.AppStringIds

class CustomerScreenContent(
    private val viewModel: CustomerDetailViewModel,
    private val onAnamnesis: () -> Unit,
    private val onTreatments: () -> Unit,
    private val onPrescriptions: () -> Unit,
    private val onDokumente: () -> Unit,
    private val onExportPdf: () -> Unit,
    private val onCreateAppointment: () -> Unit,
    private val onEditAppointment: (String) -> Unit,
    private val uiState: androidx.compose.runtime.State<CustomerDetailUiState>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val onNavigateBack: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading uiState.value here subscribes this composable, so a new CustomerDetailUiState
        // recomposes it.
        val customer = uiState.value.customer
        if (customer != null) {
            // With a customer present, the error is shown above the body instead of replacing it,
            // so the data stays visible.
            uiState.value.errorMessage?.let {
                Text(
                    stringResource(it),
                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Built and invoked at once; viewModel::updateAppointmentStatus is passed as a bound
            // reference, so appointment status changes go straight to the view model.
            CustomerDetailBody(
                customer,
                uiState.value.appointments,
                uiState.value.nextAppointment,
                uiState.value.openPrescriptions,
                viewModel.verordnungenAvailable,
                uiState.value.isReadOnly,
                viewModel::updateAppointmentStatus,
                onAnamnesis,
                onTreatments,
                onPrescriptions,
                onDokumente,
                onExportPdf,
                onCreateAppointment,
                onEditAppointment,
                null
            )()
            // The dialog sits inside the customer branch because DeleteConfirmMessageContent needs
            // the loaded customer.
            if (showDeleteDialog.value) {
                AlertDialog(
                    onDismissRequest = { showDeleteDialog.value = false },
                    confirmButton = { DeleteDialogContent(viewModel, onNavigateBack, showDeleteDialog)() },
                    dismissButton = DeleteDialogContent2(showDeleteDialog) as @Composable () -> Unit,
                    title = { Text(stringResource(R.string.customer_delete_title)) },
                    text = { DeleteConfirmMessageContent(customer).invoke(currentComposer, 0) }
                )
            }
        } else {
            // Without a customer, errorMessage takes precedence; when it is null, customer_no_data
            // is shown instead.
            Text(
                uiState.value.errorMessage?.let { stringResource(it) } ?: stringResource(AppStringIds.customer_no_data),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
