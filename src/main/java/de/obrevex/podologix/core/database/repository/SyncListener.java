package de.obrevex.podologix.core.database.repository;

/**
 * The reminder scheduler as AppointmentRepository sees it: a saved appointment gets its reminder
 * planned, a deleted one has it cancelled.
 */
public interface SyncListener {
    /** Plans (or moves) the reminder of a saved appointment. */
    void scheduleReminder(app.model.Appointment appointment);

    /** Cancels the reminder of a deleted appointment. */
    void cancelReminder(String appointmentId);
}
