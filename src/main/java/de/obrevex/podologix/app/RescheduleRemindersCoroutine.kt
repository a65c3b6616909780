/*
 * Serves as a suspend block taking a CoroutineScope, so it can be handed to a coroutine builder
 * such as launch. Its work is one rescheduleReminders call for the stored userId.
 */
package de.obrevex.podologix.app

import X2.c_2
import de.obrevex.podologix.features.appointments.reminder.ReminderScheduler
import kotlinx.coroutines.CoroutineScope

// Reschedules the appointment reminders of a user; failures are only logged.
class RescheduleRemindersCoroutine(
    private val viewModel: MainViewModel,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.reminderScheduler.rescheduleReminders(userId)
        } catch (e: Exception) {
            // Logs through c_2.a with the exception and with userId filling %s, then returns
            // normally, so the coroutine completes without error.
            c_2.a.e(e, "MainViewModel: failed to reschedule reminders for %s", userId)
        }
    }
}
