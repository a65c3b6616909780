/*
 * Bundles the customer, its appointments, the next upcoming appointment and open prescriptions
 * from one combined flow emission.
 */
package de.obrevex.podologix.features.customers.ui.detail

import app.model.VerordnungMitVerbrauch

data class CustomerDetailCombined(
    val customer: app.model.Kunde?,
    val appointments: List<app.model.Appointment>,
    val nextAppointment: app.model.Appointment?,
    val openPrescriptions: List<VerordnungMitVerbrauch>,
)
