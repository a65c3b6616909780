/*
 * Two suspending hooks, one for each kind of change to an appointment; both receive the whole
 * appointment.
 */
package de.obrevex.podologix.core.sync.caldav

import app.model.Appointment

/**
 * Receives saved and deleted appointments so that they reach the CalDAV calendar; the DI graph
 * hands the registered publishers to AppointmentRepository as a set.
 */
interface AppointmentCalDavPublisher {
    suspend fun exportAppointment(appointment: Appointment)

    suspend fun deleteAppointment(appointment: Appointment)
}
