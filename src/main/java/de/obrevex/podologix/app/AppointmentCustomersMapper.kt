/*
 * Returns the appointment, possibly null, paired with the customer list unchanged; nothing is
 * filtered or looked up.
 */
package de.obrevex.podologix.app

import app.model.Appointment
import app.model.Customer

internal class AppointmentCustomersMapper {
    suspend operator fun invoke(
        appointment: Appointment?,
        customers: List<Customer>
    ): Pair<Appointment?, List<Customer>> = appointment to customers
}
