/*
 * Deletes one appointment through the view model's repository and logs the outcome. An Exception
 * is caught and logged here rather than passed on to the caller.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import logging.Logger
import app.model.Appointment

internal suspend fun CalendarViewModel.deleteAppointmentCoroutine(appointment: Appointment) {
    try {
        appointmentRepository.deleteAppointment(appointment)
        Logger.i("CalendarViewModel: deleted appointment ${appointment.id}")
    } catch (e: Exception) {
        Logger.e(e, "CalendarViewModel: failed to delete appointment ${appointment.id}")
    }
}
