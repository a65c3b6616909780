package de.obrevex.podologix.core.database.repository

import app.model.Appointment
import app.model.AttendanceStatus
import app.model.SyncStatus
import app.model.decryptAppointment
import app.model.toEntity
import crypto.Encryption
import app.entity.mapping.EinstellungenEntityMapper
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.sync.caldav.AppointmentCalDavPublisher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import obf.*
import kotlin.coroutines.cancellation.CancellationException

class AppointmentRepository(
    internal val appointmentDao: AppointmentDao,
    private val deletedDao: DeletedEntityDao,
    private val calendarDao: EinstellungenDao,
    internal val outbox: SyncOutboxWriter,
    internal val json: Encryption,
    internal val masterKeyHolder: CachedBytes,
    private val caldavPublishers: Set<@JvmSuppressWildcards AppointmentCalDavPublisher>,
    private val reminderScheduler: SyncListener,
) {

    /**
     * Extrahiert die versteckten Titel-Keywords aus den Einstellungen.
     * Termine, deren Titel eines dieser Keywords enthält UND kein customerId hat,
     * werden in der App NICHT angezeigt.
     */
    internal fun extractKeywords(settings: EinstellungenEntity?): Set<String> {
        // With no settings or no master key there is nothing to decrypt, so no titles are hidden.
        val decrypted = settings?.let { masterKeyHolder.data?.let { key -> EinstellungenEntityMapper.toDomain(it, key, json) } }
        return decrypted?.caldavHiddenTitles
            ?.map { it.trim().lowercase() }
            ?.filter { it.isNotBlank() }
            ?.toSet()
            ?: emptySet()
    }

    /**
     * Prueft ob ein Termin-Titel eines dieser Keywords enthaelt (case-insensitive Substring-Match).
     */
    internal fun matchesAnyKeyword(appointment: Appointment, keywords: Set<String>): Boolean {
        // Appointments with a customer are never hidden, and an empty keyword set hides nothing.
        if (keywords.isEmpty() || appointment.kundeId != null) return false
        val title = appointment.title?.trim()?.lowercase() ?: return false
        // Substring match, so the keyword "frei" also hides a title like "Freizeit" once both are
        // lowercased.
        return keywords.any { title.contains(it) }
    }

    /**
     * Liefert einen Flow von Terminen eines Benutzers.
     * Die Entschlüsselung wird im Hintergrundthread ausgeführt.
     */
    fun observeAppointments(userId: String, startTimestamp: E2.q, endTimestamp: E2.q): Flow<List<Appointment>> {
        val startMs = startTimestamp.d()
        val endMs = endTimestamp.d()
        return combine(
            appointmentDao.observeByUserId(userId, startMs, endMs),
            calendarDao.observeByUserId(userId)
        ) { entities, settings ->
            val masterKey = masterKeyHolder.data
            val hiddenTitleKeywords = extractKeywords(settings)
            entities.mapNotNull { entity ->
                try {
                    val appointment = masterKey?.decryptAppointment(entity, json)
                    // Filter: Titel der Einstellungen, kein Kunde → nicht anzeigen
                    if (appointment != null && matchesAnyKeyword(appointment, hiddenTitleKeywords)) {
                        null
                    } else {
                        appointment
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    X2.c_2.a.e(e, "AppointmentRepository: skip corrupted appointment ${entity.id}")
                    null
                }
            }
        }.flowOn(f1.a_2.a)
    }



    /** Observes one appointment, decrypted; null while it does not exist, is deleted or cannot be decrypted. */
    @Suppress("UNCHECKED_CAST")
    fun observeAppointment(id: String): Flow<Appointment?> =
        (SettingsFlowMapper(appointmentDao.observeById(id), this) as Flow<Appointment?>)
            .flowOn(f1.a_2.a)

    /** The customer's appointments that are not deleted, decrypted, earliest first; one that cannot be decrypted is left out. */
    @Suppress("UNCHECKED_CAST")
    fun observeAppointments(customerId: String): Flow<List<Appointment>> =
        (StatusFlowMapper(appointmentDao.observeByKundeId(customerId), this) as Flow<List<Appointment>>)
            .flowOn(f1.a_2.a)

    /** The user's next appointments from [after] on, without those the hidden CalDAV titles leave out. */
    fun getUpcomingAppointments(userId: String, after: E2.q): Flow<List<Appointment>> =
        combine(appointmentDao.observeUpcoming(userId, after.d()), calendarDao.observeByUserId(userId)) { entities, settings ->
            decryptVisibleAppointments(entities, settings)
        }.flowOn(f1.a_2.a)

    /** The user's appointments from [since] until now, without those the hidden CalDAV titles leave out. */
    fun getAppointmentsSince(userId: String, since: E2.q): Flow<List<Appointment>> =
        combine(appointmentDao.observeSince(userId, since.toEpochMilliseconds()), calendarDao.observeByUserId(userId)) { entities, settings ->
            decryptVisibleAppointments(entities, settings)
        }.flowOn(f1.a_2.a)

    /** All of the user's appointments, decrypted. */
    suspend fun getByUser(userId: String): List<Appointment> = AppointmentsByUserContinuation(this, userId)()

    /** Records the attendance of an appointment (null clears it) and queues it for sync. */
    suspend fun updateStatus(appointment: Appointment, status: AttendanceStatus?) = updateAppointmentStatus(appointment, status)

    /** Detaches the user's appointments from a CalDAV calendar that is no longer used; returns how many. */
    suspend fun unpinCalDavAppointments(userId: String, oldCalendarUrl: String): Int =
        UnpinCalDavAppointmentsAction(this, userId, oldCalendarUrl)()

    /** Number of the user's appointments lying fully inside the window, as the statistics count them. */
    suspend fun countAppointments(userId: String, startTimestamp: E2.q, endTimestamp: E2.q): Int =
        appointmentDao.countInRange(userId, startTimestamp.d(), endTimestamp.d())

    /**
     * Speichert einen Termin.
     */
    suspend fun saveAppointment(appointment: Appointment) {
        val now = E2.a_2.now()
        val updated = appointment.copy(
            isDirty = true,
            syncStatus = SyncStatus.MODIFIED,
            lastModified = now
        )
        // This check comes after the copy but before any write, so a missing key leaves the
        // database, outbox and publishers untouched.
        val masterKey = masterKeyHolder.data ?: throw IllegalStateException("Master key not available")
        val entity = updated.toEntity(masterKey, json)
        
        // The row is inserted when the lookup by id returns null and updated otherwise.
        if (appointmentDao.getById(appointment.id) == null) {
             appointmentDao.insertAppointment(entity)
        } else {
             appointmentDao.updateAppointment(entity)
        }
        // The outbox entry is written before CalDAV is notified, so a failing publisher cannot
        // drop the sync record.
        outbox.enqueueUpdate(appointment.userId, "APPOINTMENT", appointment.id)
        
        // Direkt an alle registrierten CalDAV-Publisher weiterreichen
        notifyCalDavPublishers(appointment.copy(lastModified = now))

        // Erinnerung planen/aktualisieren
        try {
            // A reminder failure is only logged, so the save still counts as done.
            reminderScheduler.scheduleReminder(appointment.copy(lastModified = now))
        } catch (e: Exception) {
            X2.c_2.a.e(e, "AppointmentRepository: failed to schedule reminder for ${appointment.id}")
        }
    }

    suspend fun deleteAppointment(appointment: Appointment) {
        val now = E2.a_2.now()
        val nowMs = now.d()
        // The same timestamp is passed as both range bounds.
        appointmentDao.deleteInRange(appointment.id, nowMs, nowMs)
        // The deletion record stores the time of deletion and is written alongside the outbox
        // delete.
        deletedDao.insert(
            de.obrevex.podologix.core.database.entity.DeletedEntity(
                entityId = appointment.id,
                userId = appointment.userId,
                entityType = "APPOINTMENT",
                deletedAt = nowMs,
                null,
            )
        )
        outbox.enqueueDelete(appointment.userId, "APPOINTMENT", appointment.id)
        // CalDAV DELETE an Provider feuert
        notifyCalDavPublishersOfDelete(appointment.copy(lastSyncedAt = now))

        // Erinnerung abbrechen
        try {
            reminderScheduler.cancelReminder(appointment.id)
        } catch (e: Exception) {
            X2.c_2.a.e(e, "AppointmentRepository: failed to cancel reminder for ${appointment.id}")
        }
    }

    /**
     * Publishers are called one after another; a failing publisher is logged and does not stop the
     * rest.
     */
    internal suspend fun notifyCalDavPublishersOfDelete(appointment: Appointment) {
        // An empty publisher set gives only a warning and is not treated as an error.
        if (caldavPublishers.isEmpty()) {
            X2.c_2.a.w("AppointmentRepository: no CalDAV publishers registered for delete")
            return
        }
        X2.c_2.a.d("AppointmentRepository: notifying ${caldavPublishers.size} CalDAV publisher(s) for delete ${appointment.id}")
        caldavPublishers.forEach { publisher ->
            try {
                publisher.deleteAppointment(appointment)
                X2.c_2.a.d("AppointmentRepository: CalDAV delete publisher finished for ${appointment.id}")
            } catch (e: Exception) {
                X2.c_2.a.e(e, "AppointmentRepository: CalDAV delete publisher failed for ${appointment.id}")
            }
        }
    }

    /**
     * Works like the delete variant but calls export, and a failure here does not undo the local
     * save.
     */
    internal suspend fun notifyCalDavPublishers(appointment: Appointment) {
        if (caldavPublishers.isEmpty()) {
            X2.c_2.a.w("AppointmentRepository: no CalDAV publishers registered")
            return
        }
        X2.c_2.a.d("AppointmentRepository: notifying ${caldavPublishers.size} CalDAV publisher(s) for ${appointment.id}")
        caldavPublishers.forEach { publisher ->
            try {
                publisher.exportAppointment(appointment)
                X2.c_2.a.d("AppointmentRepository: CalDAV publisher finished for ${appointment.id}")
            } catch (e: Exception) {
                X2.c_2.a.e(e, "AppointmentRepository: CalDAV publisher failed for ${appointment.id}")
            }
        }
    }
}
