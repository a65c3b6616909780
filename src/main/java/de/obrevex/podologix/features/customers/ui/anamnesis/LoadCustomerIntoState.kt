/*
 * Fetches one customer off the main thread and folds the result into the screen state in a single
 * update, ending the loading phase whether or not a customer came back.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.model.Anamnese
import resources.R

/** Loads the customer and puts it and its anamnesis into the state. */
internal class LoadCustomerIntoState(private val viewModel: AnamneseViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val customer = withContext(AppDispatchers.io) { viewModel.customerRepository.getDecryptedCustomer(viewModel.customerId) }
        // A null customer yields an empty Anamnese plus the not-found error message.
        viewModel.mutableState.update { state ->
            state.copy(
                isLoading = false,
                customer = customer,
                anamnese = customer?.anamnese ?: Anamnese(),
                errorMessage = if (customer == null) R.string.customer_not_found else null,
            )
        }
    }
}
