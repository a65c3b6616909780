/*
 * Turns stored appointments and the user's settings into AlarmManager alarms that broadcast at
 * reminder time. scheduleReminder handles one appointment: it cancels both alarms, decrypts the
 * settings with the cached master key, and then sets the notification alarm and the SMS alarm. The
 * per-user methods decrypt every appointment and call scheduleReminder or cancelReminder for each
 * one. The two alarms of an appointment share a request code and an action and differ only by
 * receiver class, so each can be replaced or cancelled on its own. While no master key is cached,
 * nothing is planned.
 */
package de.obrevex.podologix.features.appointments.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.customer.mapping.KundeEntityMapper
import app.entity.mapping.EinstellungenEntityMapper
import app.model.Appointment
import app.model.decryptAppointment
import billing.AppFeatures
import crypto.Encryption
import datetime.Clock
import datetime.millis
import de.obrevex.podologix.core.common.model.Einstellungen
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.repository.SyncListener
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Plans the reminders of appointments: a notification alarm at start minus
 * appointmentReminderMinutesBefore to [AppointmentAlarmReceiver] and, where the settings, the build
 * and the customer allow it, an SMS smsReminderHoursBefore ahead to [AppointmentSmsReminderReceiver].
 * Alarms are keyed by appointment id, so planning again replaces and cancelling removes them.
 */
class AppointmentReminderManager(
    val context: Context,
    private val appointmentDao: AppointmentDao,
    private val einstellungenDao: EinstellungenDao,
    private val kundeDao: KundeDao,
    private val encryption: Encryption,
    private val masterKey: CachedBytes,
    private val appFeatures: AppFeatures,
) : SyncListener, ReminderScheduler {

    /**
     * Looked up from the context on every access; the !! throws if the system returns no
     * AlarmManager.
     */
    private val alarmManager: AlarmManager
        get() = context.getSystemService(AlarmManager::class.java)!!

    /** Below Android S exact alarms need no grant. */
    fun hasExactAlarmPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

    /**
     * Returns null when no master key is cached or the user has no settings row. Either case makes
     * scheduleReminder stop after cancelling, so neither kind of reminder is planned.
     */
    private suspend fun loadSettings(userId: String): Einstellungen? {
        val key = masterKey.data ?: return null
        val entity = einstellungenDao.findByUserId(userId) ?: return null
        return EinstellungenEntityMapper.toDomain(entity, key, encryption)
    }

    /**
     * Cancelling first means that an appointment that moved, or whose reminders were switched off,
     * loses its old alarms even when no new alarm is set.
     */
    override suspend fun scheduleReminder(appointment: Appointment) {
        cancelReminder(appointment.id)
        val settings = loadSettings(appointment.userId) ?: return
        if (settings.appointmentRemindersEnabled) {
            // e.g. a start at 10:00 with 30 minutes before gives an alarm at 09:30; the product is
            // a Long in milliseconds.
            val triggerAt = appointment.startTime.millis - settings.appointmentReminderMinutesBefore * 60_000L
            // No alarm for a reminder time that has passed.
            if (triggerAt > System.currentTimeMillis()) {
                // The extras keep the appointment's id, user, title, times and location as they
                // were at planning time. A later edit reaches the alarm only through another call
                // to scheduleReminder.
                val intent = Intent(context, AppointmentAlarmReceiver::class.java)
                    .putExtra(EXTRA_APPOINTMENT_ID, appointment.id)
                    .putExtra(EXTRA_USER_ID, appointment.userId)
                    .putExtra(EXTRA_TRIGGER_TIME, triggerAt)
                    .putExtra(EXTRA_APPOINTMENT_TITLE, appointment.title)
                    .putExtra(EXTRA_APPOINTMENT_START_TIME, appointment.startTime.millis)
                    .putExtra(EXTRA_APPOINTMENT_END_TIME, appointment.endTime.millis)
                    .putExtra(EXTRA_APPOINTMENT_LOCATION, appointment.location)
                // FLAG_UPDATE_CURRENT puts these new extras into an existing PendingIntent that
                // has the same request code, action and receiver.
                setAlarm(triggerAt, pendingIntent(intent, appointment.id, PendingIntent.FLAG_UPDATE_CURRENT)!!)
            }
        }
        // Runs even when the notification reminder is off or its time has passed, because the SMS
        // alarm has its own switch and its own lead time.
        scheduleSmsReminder(appointment, settings)
    }

    /**
     * Every check that fails returns without setting an alarm. This covers SMS turned off or not
     * available, an appointment without a customer, no cached key, a missing customer row, no
     * usable number and an opted-out customer. Called on its own, it does not cancel an earlier
     * SMS alarm.
     */
    suspend fun scheduleSmsReminder(appointment: Appointment, settings: Einstellungen) {
        if (!settings.smsReminderEnabled || !appFeatures.smsRemindersAvailable) return
        val kundeId = appointment.kundeId ?: return
        val key = masterKey.data ?: return
        val entity = kundeDao.findById(kundeId) ?: return
        val customer = KundeEntityMapper.toDomain(entity, key, encryption)
        // The mobile number is preferred. A blank mobile falls back to the telefon number, and
        // when both are null or blank the method ends here.
        val phone = customer.mobil?.takeIf { it.isNotBlank() } ?: customer.telefon?.takeIf { it.isNotBlank() } ?: return
        if (customer.smsReminderOptOut) return
        // e.g. 24 hours before a start on Tuesday at 10:00 gives Monday at 10:00.
        val triggerAt = appointment.startTime.millis - settings.smsReminderHoursBefore * 3_600_000L
        if (triggerAt <= System.currentTimeMillis()) return
        // The date and time in the text use the device's default zone at the time of planning.
        val start = Instant.ofEpochMilli(appointment.startTime.millis).atZone(ZoneId.systemDefault())
        // Each placeholder is replaced wherever it appears, and any other text stays as typed. A
        // missing practice name becomes empty. e.g. "{praxis}: {datum} {uhrzeit}" with praxisName
        // "P" and a start on 5 March 2024 at 14:30 gives "P: 05.03.2024 14:30".
        val message = settings.smsReminderTemplate
            .replace("{praxis}", settings.praxisName.orEmpty())
            .replace("{datum}", start.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
            .replace("{uhrzeit}", start.format(DateTimeFormatter.ofPattern("HH:mm")))
        // The SMS alarm carries only the number and the finished text.
        val intent = Intent(context, AppointmentSmsReminderReceiver::class.java)
            .putExtra(EXTRA_SMS_PHONE_NUMBER, phone)
            .putExtra(EXTRA_SMS_MESSAGE, message)
        // It uses the same request code and action as the notification alarm, but its receiver
        // class differs, so the two PendingIntents do not overwrite each other.
        setAlarm(triggerAt, pendingIntent(intent, appointment.id, PendingIntent.FLAG_UPDATE_CURRENT)!!)
    }

    /**
     * RTC_WAKEUP counts in wall-clock milliseconds and wakes the device, and both variants may
     * also fire in Doze. Without the exact-alarm grant, the system may deliver the alarm later
     * than triggerAt.
     */
    private fun setAlarm(triggerAt: Long, operation: PendingIntent) {
        if (hasExactAlarmPermission()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation)
        }
    }

    /** The receiver class and the id tell the alarms apart; with FLAG_NO_CREATE null means none is set. */
    private fun pendingIntent(intent: Intent, appointmentId: String, flags: Int): PendingIntent? =
        PendingIntent.getBroadcast(
            context,
            appointmentId.hashCode(),
            intent.setAction(ACTION_REMINDER + appointmentId),
            flags or PendingIntent.FLAG_IMMUTABLE,
        )

    /**
     * Extras play no part in matching a PendingIntent, so these empty intents still match the ones
     * set when scheduling, by receiver, action and request code. Cancelling both the alarm and the
     * PendingIntent means a later FLAG_NO_CREATE lookup returns null, and an id with no alarms is
     * skipped.
     */
    override fun cancelReminder(appointmentId: String) {
        for (receiver in listOf(AppointmentAlarmReceiver::class.java, AppointmentSmsReminderReceiver::class.java)) {
            pendingIntent(Intent(context, receiver), appointmentId, PendingIntent.FLAG_NO_CREATE)?.let {
                alarmManager.cancel(it)
                it.cancel()
            }
        }
    }

    /**
     * Returns an empty list when no master key is cached, so the per-user methods then do nothing.
     */
    private suspend fun appointmentsOf(userId: String): List<Appointment> {
        val key = masterKey.data ?: return emptyList()
        return appointmentDao.getAllByUserId(userId).map { key.decryptAppointment(it, encryption) }
    }

    /** Cancels every reminder and plans those of the appointments still ahead. */
    suspend fun rescheduleRemindersForUser(userId: String) {
        // A single now is taken for the whole loop.
        val now = Clock.now()
        for (appointment in appointmentsOf(userId)) {
            // e.g. an appointment starting in 10 minutes with a 30-minute lead still goes to
            // scheduleReminder. That call cancels the alarms and, since the notification time has
            // passed, sets only an SMS alarm, and only if that time is still ahead.
            if (appointment.startTime > now) scheduleReminder(appointment) else cancelReminder(appointment.id)
        }
    }

    /**
     * Only appointments still stored for the user are reached, and settings are not read.
     */
    suspend fun cancelRemindersForUser(userId: String) {
        appointmentsOf(userId).forEach { cancelReminder(it.id) }
    }

    /** After a reboot the alarms are gone: plan them again. */
    suspend fun syncRemindersForUser(userId: String) = rescheduleRemindersForUser(userId)

    /**
     * The ReminderScheduler entry point, which does the same as rescheduleRemindersForUser.
     */
    override suspend fun rescheduleReminders(userId: String) = rescheduleRemindersForUser(userId)

    companion object {
        // The appointment id is appended to this prefix to form each alarm's action. This keeps
        // the PendingIntents of different appointments apart even when the hash codes of their ids
        // are equal.
        const val ACTION_REMINDER = "de.obrevex.podologix.ACTION_APPOINTMENT_REMINDER."
        // The extra keys from here to the location key belong to the notification alarm.
        const val EXTRA_APPOINTMENT_ID = "de.obrevex.podologix.EXTRA_APPOINTMENT_ID"
        const val EXTRA_USER_ID = "de.obrevex.podologix.EXTRA_USER_ID"
        const val EXTRA_TRIGGER_TIME = "de.obrevex.podologix.EXTRA_TRIGGER_TIME"
        const val EXTRA_APPOINTMENT_TITLE = "de.obrevex.podologix.EXTRA_APPOINTMENT_TITLE"
        const val EXTRA_APPOINTMENT_START_TIME = "de.obrevex.podologix.EXTRA_APPOINTMENT_START_TIME"
        const val EXTRA_APPOINTMENT_END_TIME = "de.obrevex.podologix.EXTRA_APPOINTMENT_END_TIME"
        const val EXTRA_APPOINTMENT_LOCATION = "de.obrevex.podologix.EXTRA_APPOINTMENT_LOCATION"
        // Extra keys of the SMS alarm.
        const val EXTRA_SMS_PHONE_NUMBER = "de.obrevex.podologix.EXTRA_SMS_PHONE_NUMBER"
        const val EXTRA_SMS_MESSAGE = "de.obrevex.podologix.EXTRA_SMS_MESSAGE"
    }
}
