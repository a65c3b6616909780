/*
 * Handles an appointment reminder alarm by reading the appointment and user ids, title, times and
 * location from the intent extras. In a background coroutine it decrypts the user's stored
 * settings with the cached master key to see whether reminders are on. If they are on and the
 * appointment has not ended, it builds a localized body and hands title and body to
 * AppointmentNotificationHelper. goAsync() keeps the broadcast alive, and every exit path finishes
 * the pending result once. The injected lateinit fields must be set before onReceive reads them.
 */
package de.obrevex.podologix.features.appointments.reminder

import E2.C_2
import E2.a_2
import E2.q
import android.content.Context
import android.content.Intent
import androidx.work.impl.x_2
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.dao.EinstellungenDaoImpl
import de.obrevex.podologix.core.database.repository.CachedBytes
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Q_2
import kotlinx.coroutines.launch
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.entity.mapping.EinstellungenEntityMapper
import resources.R

/**
 * Receives appointment reminder alarms. The broadcast is kept alive with
 * goAsync() while the work (decrypt settings, show notification) runs in a
 * background coroutine.
 */
class AppointmentAlarmReceiver : InjectingBroadcastReceiver(0) {

    @Inject
    lateinit var einstellungenDao: EinstellungenDao

    @Inject
    lateinit var encryption: Encryption

    @Inject
    lateinit var masterKey: CachedBytes

    @Inject
    lateinit var notificationHelper: AppointmentNotificationHelper

    /**
     * Missing ids end the broadcast at once. The other extras are optional: the longs default to 0
     * and the strings to null.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // This is taken before the early returns so that each of them can finish it; otherwise the
        // broadcast would stay pending.
        val pendingResult = goAsync()

        val appointmentId = intent.getStringExtra("de.obrevex.podologix.EXTRA_APPOINTMENT_ID") ?: run {
            X2.c_2.a.w("AppointmentAlarmReceiver: missing appointment id")
            pendingResult.finish()
            return
        }
        val userId = intent.getStringExtra("de.obrevex.podologix.EXTRA_USER_ID") ?: run {
            X2.c_2.a.w("AppointmentAlarmReceiver: missing user id")
            pendingResult.finish()
            return
        }
        // This value is passed unchanged to the notification helper and is 0 when the extra is
        // absent.
        val triggerAtMillis = intent.getLongExtra("de.obrevex.podologix.EXTRA_TRIGGER_TIME", 0L)
        val appointmentTitle = intent.getStringExtra("de.obrevex.podologix.EXTRA_APPOINTMENT_TITLE")
        val startTimeMillis = intent.getLongExtra("de.obrevex.podologix.EXTRA_APPOINTMENT_START_TIME", 0L)
        val endTimeMillis = intent.getLongExtra("de.obrevex.podologix.EXTRA_APPOINTMENT_END_TIME", 0L)
        val appointmentLocation = intent.getStringExtra("de.obrevex.podologix.EXTRA_APPOINTMENT_LOCATION")

        X2.c_2.a.d("AppointmentAlarmReceiver: fired for appointment %s user %s", appointmentId, userId)

        // The finally block finishes the pending result after normal completion, after each
        // return@launch, and after a caught exception.
        CoroutineScope(Q_2.b).launch {
            try {
                // 1. Check if reminders are still enabled
                val encrypted = (einstellungenDao as EinstellungenDaoImpl).findByUserId(userId)
                // Settings stay null when there is no stored row or when the cached key data is
                // null.
                val settings = if (encrypted != null) {
                    masterKey.data?.let { key ->
                        EinstellungenEntityMapper.toDomain(encrypted, key, encryption)
                    }
                } else null

                // Null settings count as enabled, so a user without readable settings still gets
                // the reminder; only an explicit false skips it.
                val remindersEnabled = settings?.appointmentRemindersEnabled ?: true
                if (!remindersEnabled) {
                    X2.c_2.a.d("AppointmentAlarmReceiver: reminders disabled, skipping")
                    return@launch
                }

                // 2. Appointment data comes from the intent extras
                val startTime = q.fromEpochMilliseconds(startTimeMillis)
                val endTime = q.fromEpochMilliseconds(endTimeMillis)

                // Skip if the appointment already ended
                val now = a_2.now()
                // The reminder is skipped only when the end is strictly before now, so a reminder
                // firing during the appointment still shows.
                if (endTime < now) {
                    X2.c_2.a.d("AppointmentAlarmReceiver: appointment already ended, skipping")
                    return@launch
                }

                // 3. Build notification body
                val title = appointmentTitle ?: context.getString(
                    R.string.appointment_reminder_default_title,
                )
                val body = buildReminderBody(
                    context = context,
                    startTime = startTime,
                    title = title,
                    location = appointmentLocation,
                )

                notificationHelper.showAppointmentReminder(
                    triggerAtMillis,
                    appointmentId,
                    title,
                    body,
                )
            } catch (e: Exception) {
                // Any exception from decryption, formatting or the helper is only logged, and no
                // retry is scheduled here.
                X2.c_2.a.e(e, "AppointmentAlarmReceiver: failed to show reminder for %s", appointmentId)
            } finally {
                pendingResult.finish()
            }
        }
    }

    /**
     * Fills the localized body template with the formatted start time and the title, then adds a
     * location line when a location is given.
     */
    private fun buildReminderBody(
        context: Context,
        startTime: q,
        title: String,
        location: String?,
    ): String {
        val timeZone = C_2.currentSystemDefault()

        // The time uses MEDIUM style in the device's default zone, so the same start instant reads
        // differently across locales and zones.
        val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
            .withZone(ZoneId.systemDefault())
        val timeStr = formatter.format(x_2.U(startTime))

        var body = context.getString(
            R.string.appointment_reminder_body,
            timeStr,
            title,
        )

        // Null, empty or whitespace-only locations such as "  " add nothing; any other location
        // goes on a new line.
        if (!location.isNullOrBlank()) {
            body += "\n" + context.getString(R.string.appointment_reminder_location, location)
        }

        return body
    }

    companion object
}
