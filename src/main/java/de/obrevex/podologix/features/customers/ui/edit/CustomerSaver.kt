/*
 * Saves the customer, asks for an immediate sync, then emits the new customer's id or, for an
 * existing customer, a plain completion event.
 */
package de.obrevex.podologix.features.customers.ui.edit

import app.model.Kunde as Customer

internal suspend fun CustomerEditViewModel.saveCustomer(customer: Customer) {
    customerRepository.upsertCustomer(customer)
    syncScheduler.scheduleImmediateSync()
    if (isNewCustomer) {
        _customerIdEvents.emit(customer.id)
    } else {
        _saveCompletedEvents.emit(Unit)
    }
}
