/*
 * Declares the data-access contract for the appointments table: one-shot suspend reads and writes,
 * plus Flow queries that emit a fresh list when the table changes. Most reads skip rows whose
 * deletedAt is set, so deleting an appointment usually means marking it. getById and
 * queryAppointmentsByUser are the exceptions and return those tombstones as well. Imported
 * external CalDAV appointments are the one case removed outright, through the two deleteExternal
 * methods. Callers supply the time bounds as epoch-millisecond longs, except the upper bound of
 * observeSince, which comes from the clock.
 */
package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.AppointmentEntity
import kotlinx.coroutines.flow.Flow

/**
 * Implemented by AppointmentDaoImpl on a Room database.
 */
interface AppointmentDao {
    /**
     * Stores a whole AppointmentEntity as one row inside a write transaction.
     */
    suspend fun insertAppointment(entity: AppointmentEntity)

    /**
     * Rewrites a row from a whole entity, also in a write transaction. To change only the
     * attendance, updateStatus sets that column and the sync marks without needing a full entity.
     */
    suspend fun updateAppointment(entity: AppointmentEntity)

    /** Appointments of the user starting in [startTime, endTime), earliest first. */
    fun observeByUserId(userId: String, startTime: Long, endTime: Long): Flow<List<AppointmentEntity>>

    /** Appointments of the user lying fully inside [startTime, endTime], earliest first. */
    suspend fun getAllForUser(userId: String, startTime: Long, endTime: Long): List<AppointmentEntity>

    /** The user's next (at most 50) appointments starting at or after [after], earliest first. */
    fun observeUpcoming(userId: String, after: Long): Flow<List<AppointmentEntity>>

    /** The user's appointments, not deleted, starting from [since] up to the moment each emission is read. */
    fun observeSince(userId: String, since: Long): Flow<List<AppointmentEntity>>

    /** The appointment with this id unless it is deleted; emits again whenever the table changes. */
    fun observeById(id: String): Flow<AppointmentEntity?>

    /** Sets the attendance (null clears it) and marks the appointment dirty and MODIFIED. */
    suspend fun updateStatus(lastModified: Long, attendanceStatus: String?, id: String)

    /** Detaches the user's appointments from the CalDAV calendar at [oldCalendarUrl]; returns how many changed. */
    suspend fun unpinAppointmentsByCaldav(userId: String, oldCalendarUrl: String, nowMs: Long): Int

    /** All of the user's appointments that are not deleted, earliest first. */
    suspend fun getAllByUserId(userId: String): List<AppointmentEntity>

    /** The appointment with this id, deleted or not; null when there is none. */
    suspend fun getById(id: String): AppointmentEntity?

    /** Number of the user's appointments lying fully inside [startTime, endTime]. */
    suspend fun countInRange(userId: String, startTime: Long, endTime: Long): Int

    /** The customer's appointments that are not deleted, earliest first; emits again whenever the table changes. */
    fun observeByKundeId(kundeId: String): Flow<List<AppointmentEntity>>

    /** Ids of the customer's appointments that are not deleted. */
    suspend fun getIdsByKundeId(kundeId: String): List<String>

    /** Marks the appointment deleted at deletedAt. */
    suspend fun deleteInRange(id: String, deletedAt: Long, lastModified: Long)

    /** All of the user's appointments, deleted ones (tombstones) too, earliest first (CalDAV sync). */
    suspend fun queryAppointmentsByUser(userId: String): List<AppointmentEntity>

    /**
     * Removes the user's live external appointments (imported from CalDAV: a CalDAV UID and no
     * customer); returns how many.
     */
    suspend fun deleteExternalAppointments(userId: String): Int

    /** Like [deleteExternalAppointments], but keeps those whose id is in [visibleIds]. */
    suspend fun deleteExternalAppointmentsNotIn(userId: String, visibleIds: List<String>): Int
}
