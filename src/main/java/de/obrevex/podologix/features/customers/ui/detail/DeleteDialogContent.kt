/*
 * Renders the delete dialog's confirm button in the theme's error color. A tap hides the dialog
 * and asks the view model to delete the customer, passing onNavigateBack as the onDeleted
 * callback.
 */
package de.obrevex.podologix.features.customers.ui.detail

import de.obrevex.podologix.R
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.res.strings.AppStringIds

class DeleteDialogContent(
    private val viewModel: CustomerDetailViewModel,
    private val onNavigateBack: () -> Unit,
    private val showDeleteDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Clearing the shared flag closes the dialog; deletion and the later navigation are left
        // to the view model.
        TextButton(
            onClick = {
                showDeleteDialog.value = false
                viewModel.deleteCustomer(onDeleted = onNavigateBack)
            },
            colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
        ) {
            Text(stringResource(R.string.delete_dialog_word))
        }
    }
}
