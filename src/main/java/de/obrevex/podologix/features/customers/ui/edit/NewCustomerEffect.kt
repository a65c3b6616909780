/*
 * Reports each newly created customer id to the navigation callback.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Benachrichtigt die Navigation nach dem Anlegen eines Neukunden. */
@Composable
internal fun NewCustomerEffect(
    viewModel: CustomerEditViewModel,
    onNeuAngelegt: (String) -> Unit,
) {
    LaunchedEffect(viewModel) {
        // Null ids are skipped, and the collection restarts when viewModel changes.
        viewModel.customerIdEvents.collect { id -> id?.let { onNeuAngelegt(it) } }
    }
}
