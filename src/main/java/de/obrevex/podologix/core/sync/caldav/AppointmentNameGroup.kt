package de.obrevex.podologix.core.sync.caldav

import model.Appointment
import model.Customer

/**
 * A name group: all appointments pointing to the same name heuristic, together with the
 * optionally matched customer.
 */
data class AppointmentNameGroup(
    val candidate: ExtractedNameCandidate,
    val appointments: List<Appointment>,
    val matchedKunde: Customer?,
)
