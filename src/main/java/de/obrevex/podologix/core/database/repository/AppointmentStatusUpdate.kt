package de.obrevex.podologix.core.database.repository

import app.model.Appointment
import app.model.AppointmentAttendance
import time.Clock

private suspend fun AppointmentRepository.updateAppointmentStatus(
    appointment: Appointment,
    status: AppointmentAttendance?,
) {
    val now = Clock.now().toEpochMillis()
    // A null status is stored as null, which clears the attendance.
    appointmentDao.updateStatus(now, status?.name, appointment.id)
    // Queued after the local update so the sync sees the new status.
    outbox.enqueueUpdate(
        entityId = appointment.id,
        entityType = "APPOINTMENT",
        userId = appointment.userId,
    )
}
