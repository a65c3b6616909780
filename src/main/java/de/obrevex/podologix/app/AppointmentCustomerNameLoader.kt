/*
 * Pairs an appointment with its customer's trimmed full name, found by matching the appointment's
 * kundeId against each customer's recordId.
 */
package de.obrevex.podologix.app

import app.model.Appointment
import app.model.Customer

internal class AppointmentCustomerNameLoader(
    private val customers: List<Customer>,
    private val appointment: Appointment?,
) {
    suspend fun load(): Pair<Appointment?, String?> {
        val customerMap = customers.associateBy { it.recordId }
        val name = appointment?.kundeId?.let { id ->
            customerMap[id]?.let { c -> "${c.vorname ?: ""} ${c.nachname ?: ""}".trim() }
        }
        return appointment to name
    }
}
