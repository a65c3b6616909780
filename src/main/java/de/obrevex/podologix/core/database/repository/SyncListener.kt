package de.obrevex.podologix.core.database.repository

/**
 * The reminder scheduler as AppointmentRepository sees it: a saved appointment gets its reminder
 * planned, a deleted one has it cancelled.
 */
interface SyncListener {
    /** Plans (or moves) the reminder of a saved appointment. */
    suspend fun scheduleReminder(appointment: app.model.Appointment)

    /** Cancels the reminder of a deleted appointment. */
    fun cancelReminder(appointmentId: String)
}
