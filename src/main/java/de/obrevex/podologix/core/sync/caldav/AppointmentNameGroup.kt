package de.obrevex.podologix.core.sync.caldav

import app.model.Appointment
import app.model.Kunde

/**
 * A name group: all appointments pointing to the same name heuristic, together with the
 * optionally matched customer.
 */
data class AppointmentNameGroup(
    val candidate: ExtractedNameCandidate,
    val appointments: List<Appointment>,
    val matchedKunde: Kunde?,
)
