/*
 * Posts a reminder notification for one appointment. Before each post the channel is registered,
 * so the first reminder works without any setup elsewhere. The notification id comes from the
 * appointment id.
 */
package de.obrevex.podologix.features.appointments.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import resources.R

/** Posts appointment reminders in their own notification channel, one notification per appointment. */
class AppointmentNotificationHelper(private val context: Context) {

    fun showAppointmentReminder(triggerAtMillis: Long, appointmentId: String, title: String, body: String) {
        // The !! throws if the system returns no NotificationManager.
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val channelName = context.getString(R.string.appointment_reminder_default_title)
        // Registering a channel that already exists does not change its importance, so a user's
        // own settings for it are kept, while the channel name is refreshed from the current
        // string resource.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH),
        )
        // setWhen shows the planned reminder time rather than the time of posting, and
        // setAutoCancel removes the notification when it is tapped.
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText(body))
            .setWhen(triggerAtMillis)
            .setAutoCancel(true)
            .build()
        // The same appointment id always gives the same notification id, so a second reminder for
        // the same appointment replaces the first one instead of adding another.
        manager.notify(appointmentId.hashCode(), notification)
    }

    companion object {
        /**
         * Name of the notification channel that every reminder is posted in.
         */
        const val CHANNEL_ID = "appointment_reminders"
    }
}
