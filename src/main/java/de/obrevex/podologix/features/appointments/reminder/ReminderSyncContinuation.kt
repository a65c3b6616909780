/*
 * Holds one user ID and, when invoked, has the receiver's reminderManager reschedule that user's
 * reminders.
 */
package de.obrevex.podologix.features.appointments.reminder

import kotlinx.coroutines.CoroutineScope

class ReminderSyncContinuation(
    private val receiver: BootCompletedReceiver,
    private val userId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        receiver.reminderManager.rescheduleRemindersForUser(userId)
    }
}
