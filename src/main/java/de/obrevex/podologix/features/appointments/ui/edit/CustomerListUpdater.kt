/*
 * Merges a newly emitted customer list into the edit state. It refreshes the filtered list and,
 * where applicable, fills the customer search field with a display name.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import kotlinx.coroutines.flow.update
import app.model.Kunde as Customer

@Suppress("NAME_SHADOWING")
/**
 * Überwacht die Liste der Kunden und übernimmt sie in den UI-Zustand
 */
class CustomerListUpdater(private val viewModel: AppointmentEditViewModel) {
    suspend operator fun invoke(customers: List<Customer>) {
        viewModel.uiState.update { state ->
            val pendingCustomerId = viewModel.pendingCustomerId
            // Preselects the pending customer only for a new appointment with no customer chosen
            // yet. If that ID is not in the list, cus is null and the selection stays unchanged.
            val cus = if (state.isNewAppointment && pendingCustomerId != null && state.selectedCustomerId == null) {
                customers.find { it.id == pendingCustomerId }
            } else null

            // Covers an existing appointment whose customer name could not be resolved when it was
            // loaded. Once the list contains that customer, the name is filled in, and isLoaded
            // then stops later emissions from overwriting the field.
            val loadedName = if (!state.isNewAppointment && !viewModel.isLoaded && state.selectedCustomerId != null && state.customerSearchQuery.isBlank()) {
                customers.find { c -> c.id == state.selectedCustomerId }?.let { c ->
                    AppointmentEditViewModel.customerDisplayName(c)
                }?.also {
                    viewModel.isLoaded = true
                }
            } else null

            state.copy(
                customers = customers,
                filteredCustomers = viewModel.filterCustomers(state.customerSearchQuery, customers),
                selectedCustomerId = cus?.id ?: state.selectedCustomerId,
                customerSearchQuery = cus?.let(AppointmentEditViewModel.Companion::customerDisplayName) ?: loadedName ?: state.customerSearchQuery
            )
        }
    }

}
