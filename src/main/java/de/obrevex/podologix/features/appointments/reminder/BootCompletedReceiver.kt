/*
 * Reschedules the logged-in user's appointment reminders once the device finishes booting by
 * asking AppointmentReminderManager to sync them in a background coroutine. Dependencies are
 * injected lazily on the first broadcast. The sync runs only when both a user id and the master
 * key data are present, and goAsync() keeps the broadcast open until the sync ends.
 */
package de.obrevex.podologix.features.appointments.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.github.skydoves.colorpicker.compose.j_2
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.features.auth.data.AuthService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Q_2
import kotlinx.coroutines.launch

/**
 * Re-schedules appointment reminders after a device reboot, since alarms
 * do not survive a reboot.
 */
class BootCompletedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var reminderManager: AppointmentReminderManager

    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var masterKey: CachedBytes

    @Volatile
    var injected = false

    val injectionLock = Any()

    /**
     * Injects the receiver's dependencies once, using the app component.
     */
    fun ensureInjected(context: Context, intent: Intent) {
        // The volatile flag lets later calls skip the lock, and the second check inside it stops
        // two threads from injecting twice. The cast throws when the object obtained for this
        // context does not implement ReminderCallbacks.
        if (!injected) {
            synchronized(injectionLock) {
                if (!injected) {
                    (j_2.x(context) as ReminderCallbacks).injectBootCompletedReceiver(this)
                    injected = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection happens before the action check, so even an unrelated broadcast sets the
        // fields.
        ensureInjected(context, intent)

        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

        val userId = authService.userId

        // Null key data skips the sync in the same way as a missing user.
        if (userId == null || masterKey.data == null) {
            X2.c_2.a.d("BootCompletedReceiver: no logged-in user or key, skipping reschedule")
            return
        }

        X2.c_2.a.d("BootCompletedReceiver: rescheduling reminders for user %s", userId)

        // The sync runs in a coroutine under goAsync, and the pending result is finished when it
        // ends.
        val pendingResult = goAsync()
        // goAsync() is only called after the early returns, so those paths never hold a pending
        // result.
        CoroutineScope(Q_2.b).launch {
            try {
                reminderManager.syncRemindersForUser(userId)
            } catch (e: Exception) {
                // A failed sync is logged and swallowed, and this receiver does not retry it.
                X2.c_2.a.d("BootCompletedReceiver: reminder sync failed: %s", e)
            } finally {
                pendingResult.finish()
            }
        }
    }
}
