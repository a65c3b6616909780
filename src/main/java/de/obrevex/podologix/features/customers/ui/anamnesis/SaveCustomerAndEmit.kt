/*
 * Persists an edited customer and then signals listeners through the view model's event flow.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.CoroutineScope
import app.model.Kunde as Customer

/** Saves the updated customer, then emits an event. */
internal class SaveCustomerAndEmit(private val viewModel: AnamneseViewModel, private val updated: Customer) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.customerRepository.upsertCustomer(updated)
        // Reached only after upsertCustomer returns; if it throws, no event is sent.
        viewModel.eventFlow.emit(Unit)
    }
}
