/*
 * Saves an appointment's new attendance status, with the current time in epoch milliseconds, and
 * queues the appointment for sync.
 */
package de.obrevex.podologix.core.database.repository

import app.model.Appointment
import app.model.AttendanceStatus as AppointmentAttendance
import datetime.Clock

internal suspend fun AppointmentRepository.updateAppointmentStatus(
    appointment: Appointment,
    status: AppointmentAttendance?,
) {
    val now = Clock.now().toEpochMilliseconds()
    // A null status passes null as the status name.
    appointmentDao.updateStatus(now, status?.name, appointment.id)
    outbox.enqueueUpdate(
        entityId = appointment.id,
        entityType = "APPOINTMENT",
        userId = appointment.userId,
    )
}
