/*
 * Implements AppointmentDao on a Room database in two ways. Most writes and range queries are
 * handed to helper objects (AppointmentWriteAction, DatabaseActionTask, DatabaseStatementBlock,
 * DaoQueryOrUpdateAction), together with their arguments and a trailing number that differs per
 * operation. The remaining queries are written out here as prepared SQLite statements. Every call
 * goes through performSuspending: queries run read-only outside a transaction, and changes run in
 * a write transaction. Observed queries rerun in full whenever Room reports that the appointments
 * table changed, and every SELECT * row becomes an entity through toAppointmentEntity.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.AppointmentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and writes the appointments table; the statements live in AppointmentWriteAction and
 * DatabaseActionTask.
 */
@Suppress("UNCHECKED_CAST")
public class AppointmentDaoImpl(
  __db: RoomDatabase,
) : AppointmentDao {
  private val __db: RoomDatabase = __db

  /**
   * Whole-entity write adapters. They are internal rather than private, so module code that
   * receives this DAO, as AppointmentWriteAction does, can reach them.
   */
  internal val insertAdapter: EntityInsertAdapter<AppointmentEntity> = AppointmentInsertAdapter()

  internal val updateAdapter: EntityDeleteOrUpdateAdapter<AppointmentEntity> = AppointmentUpdateAdapter()

  /**
   * Runs in a write transaction (read-only false, in-transaction true). It differs from
   * updateAppointment only in the last argument passed to AppointmentWriteAction.
   */
  public override suspend fun insertAppointment(entity: AppointmentEntity): Unit =
      performSuspending(__db, false, true, AppointmentWriteAction(this, entity, 1))

  public override suspend fun updateAppointment(entity: AppointmentEntity): Unit =
      performSuspending(__db, false, true, AppointmentWriteAction(this, entity, 0))

  /**
   * createFlow reruns the task each time the appointments table is invalidated. The cast gives the
   * resulting flow its element type.
   */
  public override fun observeByUserId(userId: String, startTime: Long, endTime: Long): Flow<List<AppointmentEntity>> =
      createFlow(__db, false, arrayOf("appointments"), DatabaseActionTask(startTime, endTime, userId, 1)::invoke)
          as Flow<List<AppointmentEntity>>

  /**
   * Uses the same task class as observeByUserId, with another trailing number, run once as a
   * read-only query instead of observed.
   */
  public override suspend fun getAllForUser(userId: String, startTime: Long, endTime: Long): List<AppointmentEntity> =
      performSuspending(__db, true, false, DatabaseActionTask(startTime, endTime, userId, 4)::invoke)
          as List<AppointmentEntity>

  /**
   * Marks one appointment by its id. deletedAt and lastModified go into DatabaseActionTask in the
   * positions where the range reads pass startTime and endTime, and the id takes the text slot.
   */
  public override suspend fun deleteInRange(id: String, deletedAt: Long, lastModified: Long) {
    performSuspending(__db, false, true, DatabaseActionTask(deletedAt, lastModified, id, 5)::invoke)
  }

  /**
   * Goes through queryIds. The SQL has no ORDER BY, so the ids come back in whatever order SQLite
   * returns them.
   */
  public override suspend fun getIdsByKundeId(kundeId: String): List<String> =
      __db.queryIds("SELECT id FROM appointments WHERE kundeId = ? AND deletedAt IS NULL", kundeId)

  /**
   * Built from the raw invalidation flow plus map instead of createFlow. Each tracker emission
   * triggers a fresh read-only query, and map runs these queries one after another.
   */
  public override fun observeByKundeId(kundeId: String): Flow<List<AppointmentEntity>> =
      __db.invalidationTracker.createFlow("appointments").map {
        performSuspending(__db, true, false) { _connection ->
          _connection.prepare("SELECT * FROM appointments WHERE kundeId = ? AND deletedAt IS NULL ORDER BY startTime ASC").use { _stmt ->
            _stmt.bindText(1, kundeId)
            // buildList drains the cursor row by row, so no matching rows gives an empty list,
            // never null.
            buildList { while (_stmt.step()) add(_stmt.toAppointmentEntity()) }
          }
        }
      }

  /**
   * The query, ordering and row cap live in DaoQueryOrUpdateAction. This method only ties that
   * query to changes of the appointments table.
   */
  public override fun observeUpcoming(userId: String, after: Long): Flow<List<AppointmentEntity>> =
      createFlow(__db, false, arrayOf("appointments"), DaoQueryOrUpdateAction(userId, after)::invoke)
          as Flow<List<AppointmentEntity>>

  public override fun observeSince(userId: String, since: Long): Flow<List<AppointmentEntity>> =
      __db.invalidationTracker.createFlow("appointments").map {
        performSuspending(__db, true, false) { _connection ->
          _connection.prepare("SELECT * FROM appointments WHERE userId = ? AND startTime >= ? AND startTime <= ? AND deletedAt IS NULL ORDER BY startTime ASC").use { _stmt ->
            _stmt.bindText(1, userId)
            _stmt.bindLong(2, since)
            // The clock is read each time the query reruns, not when the flow is created. An
            // appointment whose start time passes later joins the list only after some change to
            // the table causes a re-read.
            _stmt.bindLong(3, System.currentTimeMillis())
            buildList { while (_stmt.step()) add(_stmt.toAppointmentEntity()) }
          }
        }
      }

  /**
   * Reuses getById, which also returns tombstones, and turns a deleted row into null. A collector
   * therefore sees null both when the row is missing and once it is marked deleted.
   */
  public override fun observeById(id: String): Flow<AppointmentEntity?> =
      __db.invalidationTracker.createFlow("appointments").map { getById(id)?.takeIf { it.deletedAt == null } }

  public override suspend fun updateStatus(lastModified: Long, attendanceStatus: String?, id: String) {
    // The arguments reach DatabaseStatementBlock in the interface's order. Setting the dirty and
    // MODIFIED marks happens inside that block.
    performSuspending(__db, false, true, DatabaseStatementBlock(lastModified, attendanceStatus, id)::invoke)
  }

  /**
   * Uses another DatabaseStatementBlock constructor, with a leading 0 and the timestamp before the
   * ids. The block's result is the changed-row count, cast to Int.
   */
  public override suspend fun unpinAppointmentsByCaldav(userId: String, oldCalendarUrl: String, nowMs: Long): Int =
      performSuspending(__db, false, true, DatabaseStatementBlock(0, nowMs, userId, oldCalendarUrl)::invoke) as Int

  /**
   * Counts through the same task class as the range reads, and the task's result is cast to Int.
   */
  public override suspend fun countInRange(userId: String, startTime: Long, endTime: Long): Int =
      performSuspending(__db, true, false, DatabaseActionTask(startTime, endTime, userId, 3)::invoke) as Int

  /**
   * Looks up by id with LIMIT 1 and no deletedAt filter, so a soft-deleted row is still returned;
   * observeById depends on this.
   */
  public override suspend fun getById(id: String): AppointmentEntity? = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM appointments WHERE id = ? LIMIT 1").use { _stmt ->
      _stmt.bindText(1, id)
      // A first step() of false means no row matched, which gives null.
      if (_stmt.step()) _stmt.toAppointmentEntity() else null
    }
  }

  public override suspend fun getAllByUserId(userId: String): List<AppointmentEntity> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM appointments WHERE userId = ? AND deletedAt IS NULL ORDER BY startTime ASC").use { _stmt ->
      _stmt.bindText(1, userId)
      buildList { while (_stmt.step()) add(_stmt.toAppointmentEntity()) }
    }
  }

  /**
   * Differs from getAllByUserId only in lacking the deletedAt condition.
   */
  public override suspend fun queryAppointmentsByUser(userId: String): List<AppointmentEntity> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM appointments WHERE userId = ? ORDER BY startTime ASC").use { _stmt ->
      _stmt.bindText(1, userId)
      buildList { while (_stmt.step()) add(_stmt.toAppointmentEntity()) }
    }
  }

  /**
   * Passes an empty list, so no NOT IN clause is added and every live external row of the user is
   * removed.
   */
  public override suspend fun deleteExternalAppointments(userId: String): Int =
      deleteExternalAppointmentsNotIn(userId, emptyList())

  /**
   * Adds one ? per kept id. For example, visibleIds ["a","b"] appends " AND id NOT IN (?,?)", then
   * userId binds at 1, "a" at 2 and "b" at 3. An empty list appends nothing.
   */
  public override suspend fun deleteExternalAppointmentsNotIn(userId: String, visibleIds: List<String>): Int =
      performSuspending(__db, false, true) { _connection ->
    val notIn = if (visibleIds.isEmpty()) "" else " AND id NOT IN (${visibleIds.joinToString(",") { "?" }})"
    // This is a hard DELETE, not a deletedAt mark. Only rows with a CalDAV UID, no kundeId and no
    // deletedAt qualify, so appointments linked to a customer are never removed here.
    _connection.prepare("DELETE FROM appointments WHERE userId = ? AND kundeId IS NULL AND caldavUid IS NOT NULL AND deletedAt IS NULL$notIn").use { _stmt ->
      _stmt.bindText(1, userId)
      visibleIds.forEachIndexed { index, id -> _stmt.bindText(index + 2, id) }
      // A single step() runs the DELETE, which yields no rows.
      _stmt.step()
    }
    // getTotalChangedRows asks SQLite for the change count on this same connection right after the
    // DELETE, inside the transaction; that count is the return value.
    getTotalChangedRows(_connection)
  }

  /** The current row of a SELECT * over appointments. */
  private fun SQLiteStatement.toAppointmentEntity(): AppointmentEntity {
    // Columns are found by name, so the column order of SELECT * does not matter, but a missing
    // column throws. A NULL cell maps to Kotlin null.
    fun text(name: String): String? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }
    fun long(name: String): Long? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getLong(it) }
    // The arguments are positional and must follow AppointmentEntity's constructor order. The !!
    // fails if a column the entity requires is NULL, integer 0/1 columns become Booleans, and
    // durationMinutes is narrowed from Long to Int.
    return AppointmentEntity(text("id")!!, text("userId")!!, text("kundeId"), text("caldavUid"), text("caldavEtag"),
        text("caldavUrl"), long("createdAt")!!, long("startTime")!!, long("endTime")!!, long("isAllDay")!! != 0L,
        text("titleEncrypted"), text("descriptionEncrypted"), text("locationEncrypted"), long("isDirty")!! != 0L,
        long("isUploaded")!! != 0L, text("syncStatus")!!, long("lastModified")!!, long("lastSyncedAt"),
        long("serverVersion")!!, text("clientNonce"), text("deviceId")!!, text("changeVector")!!, text("syncHash"),
        long("deletedAt"), text("colorHex"), long("durationMinutes")!!.toInt(), text("type")!!, text("attendanceStatus"))
  }

}
