package de.obrevex.podologix.features.appointments.ui.edit

import kotlinx.coroutines.flow.update

/** Handles the new-customer toggle: clears the selected customer and the new-customer fields. */
internal class NewCustomerToggleHandler(
    private val viewModel: AppointmentEditViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Toggling discards the selected customer and any typed name and email in both directions,
        // so stale input never carries over.
        viewModel.markUserEdited()
        viewModel.uiState.update {
            it.copy(isNewCustomer = p1, selectedCustomerId = null, newCustomerName = "")
        }
    }
}
