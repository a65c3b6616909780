/*
 * Holds the immutable screen state for customer details. Its defaults describe a loading screen
 * with no customer, no error and editing allowed.
 */
package de.obrevex.podologix.features.customers.ui.detail

import app.model.Appointment
import app.model.Kunde as Customer
import app.model.VerordnungMitVerbrauch

/**
 * errorMessage holds a string resource id rather than text; the view model sets it only when the
 * customer is missing.
 */
data class CustomerDetailUiState(
    val isLoading: Boolean = true,
    val customer: Customer? = null,
    val appointments: List<Appointment> = emptyList(),
    val nextAppointment: Appointment? = null,
    val openPrescriptions: List<VerordnungMitVerbrauch> = emptyList(),
    val errorMessage: Int? = null,
    val isReadOnly: Boolean = false,
)
