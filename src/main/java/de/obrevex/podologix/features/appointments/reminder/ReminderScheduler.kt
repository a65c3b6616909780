/*
 * Declares the one suspending call that plans all reminders of the given user again.
 */
package de.obrevex.podologix.features.appointments.reminder

/** What the start asks of the reminders once a user is known: plan them all again. */
interface ReminderScheduler {
    suspend fun rescheduleReminders(userId: String)
}
