/*
 * Data access for the kunden table (the customers) with soft deletion: each row carries a
 * deletedAt value, and findById, findByUserId and findActiveUserIds skip rows where it is set.
 * Writes run through performSuspending inside a write transaction, using KundeInsertAdapter and
 * KundeUpdateAdapter, both created once in init. upsert combines the two by trying the UPDATE
 * first and inserting only when no row matched. Reads run read-only and outside a transaction. The
 * observe methods run findById or findByUserId again each time the invalidation tracker's flow for
 * kunden emits, while deleteInRange removes rows outright instead of marking them deleted.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.KundeEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REMOVAL")
public class KundeDaoImpl(
  __db: RoomDatabase,
) : KundeDao {
  /**
   * Every read, every write and both invalidation flows go through this one database.
   */
  private val __db: RoomDatabase

  /**
   * This adapter uses INSERT OR REPLACE: on a unique-key conflict, SQLite deletes the old row and
   * inserts the new one in its place.
   */
  private val __insertAdapterOfKundeEntity: EntityInsertAdapter<KundeEntity>

  /**
   * This adapter runs an UPDATE keyed on id. handle returns the number of rows changed, and upsert
   * relies on that count.
   */
  private val __updateAdapterOfKundeEntity: EntityDeleteOrUpdateAdapter<KundeEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfKundeEntity = KundeInsertAdapter()
    this.__updateAdapterOfKundeEntity = KundeUpdateAdapter()
  }

  /**
   * Because the insert adapter uses OR REPLACE, inserting a row that conflicts on a unique key
   * replaces the stored row instead of failing.
   */
  public override suspend fun insert(entity: KundeEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfKundeEntity.insert(_connection, entity)
  }

  /**
   * The count of changed rows is dropped, so an unknown id updates nothing and raises no error.
   */
  public override suspend fun update(entity: KundeEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfKundeEntity.handle(_connection, entity)
  }

  /**
   * The customer with this id unless it is soft-deleted; null otherwise.
   */
  public override suspend fun findById(id: String): KundeEntity? = performSuspending(__db, true,
      false) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT * FROM kunden WHERE id = ? AND deletedAt IS NULL LIMIT 1")
    // The statement is closed in the finally block below on every path, including the early return
    // when there is no row.
    try {
      _stmt.bindText(1, id)
      // No row means either that no such id exists or that the row is soft-deleted. The helper
      // functions below are defined only once a row is current.
      if (!_stmt.step()) return@performSuspending null
      // These local helpers look up the column by name on each call and turn SQL NULL into Kotlin
      // null. Each caller then chooses the field's nullability by adding !! at the call site.
      fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
      fun long(name: String): Long? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getLong(it) }
      // Fields that are non-null in the entity are forced with !!, so a NULL in one of those
      // columns throws NullPointerException; the statement is still closed. Booleans compare
      // against 0L, and fotoCount and customerNumber are narrowed with toInt().
      KundeEntity(text("id")!!, text("userId")!!, long("createdAt")!!, text("syncStatus")!!,
          long("isDirty")!! != 0L, long("lastModified")!!, long("lastSyncedAt"), long("serverVersion")!!,
          text("clientNonce"), text("deviceId")!!, text("changeVector")!!, text("syncHash"), long("deletedAt"),
          text("anredeEncrypted"), text("titelEncrypted"), text("vornameEncrypted"), text("nachnameEncrypted"),
          text("geburtsdatumEncrypted"), text("strasseEncrypted"), text("plzEncrypted"), text("ortEncrypted"),
          text("telefonEncrypted"), text("mobilEncrypted"), text("emailEncrypted"), text("notizenEncrypted"),
          text("diagnoseEncrypted"), text("schmerzEncrypted"), text("anamneseEncrypted"),
          long("hasFussPunkte")!! != 0L, long("fotoCount")!!.toInt(), long("customerNumber")?.toInt(),
          long("smsReminderOptOut")!! != 0L)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Applies KundeUpdateAdapter's UPDATE, keyed on entity.id, inside a write transaction, and
   * inserts the row when the UPDATE matches none.
   */
  public override suspend fun upsert(entity: KundeEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    if (__updateAdapterOfKundeEntity.handle(_connection, entity) == 0) {
      // The UPDATE touched no row, so the customer is new. The insert runs in the same
      // transaction, so nothing is committed if the insert throws.
      __insertAdapterOfKundeEntity.insert(_connection, entity)
    }
  }

  /**
   * Returns every non-deleted customer of the user. With no ORDER BY, row order is whatever SQLite
   * produces. The result is an empty list, never null, when nothing matches.
   */
  public override suspend fun findByUserId(userId: String): List<KundeEntity> = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM kunden WHERE userId = ? AND deletedAt IS NULL"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      // Unlike findById, this method resolves each index once before the loop and reuses it for
      // every row.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
      val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
      val _columnIndexOfLastSyncedAt: Int = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientNonce: Int = getColumnIndexOrThrow(_stmt, "clientNonce")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfChangeVector: Int = getColumnIndexOrThrow(_stmt, "changeVector")
      val _columnIndexOfSyncHash: Int = getColumnIndexOrThrow(_stmt, "syncHash")
      val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _columnIndexOfAnredeEncrypted: Int = getColumnIndexOrThrow(_stmt, "anredeEncrypted")
      val _columnIndexOfTitelEncrypted: Int = getColumnIndexOrThrow(_stmt, "titelEncrypted")
      val _columnIndexOfVornameEncrypted: Int = getColumnIndexOrThrow(_stmt, "vornameEncrypted")
      val _columnIndexOfNachnameEncrypted: Int = getColumnIndexOrThrow(_stmt, "nachnameEncrypted")
      val _columnIndexOfGeburtsdatumEncrypted: Int = getColumnIndexOrThrow(_stmt,
          "geburtsdatumEncrypted")
      val _columnIndexOfStrasseEncrypted: Int = getColumnIndexOrThrow(_stmt, "strasseEncrypted")
      val _columnIndexOfPlzEncrypted: Int = getColumnIndexOrThrow(_stmt, "plzEncrypted")
      val _columnIndexOfOrtEncrypted: Int = getColumnIndexOrThrow(_stmt, "ortEncrypted")
      val _columnIndexOfTelefonEncrypted: Int = getColumnIndexOrThrow(_stmt, "telefonEncrypted")
      val _columnIndexOfMobilEncrypted: Int = getColumnIndexOrThrow(_stmt, "mobilEncrypted")
      val _columnIndexOfEmailEncrypted: Int = getColumnIndexOrThrow(_stmt, "emailEncrypted")
      val _columnIndexOfNotizenEncrypted: Int = getColumnIndexOrThrow(_stmt, "notizenEncrypted")
      val _columnIndexOfDiagnoseEncrypted: Int = getColumnIndexOrThrow(_stmt, "diagnoseEncrypted")
      val _columnIndexOfSchmerzEncrypted: Int = getColumnIndexOrThrow(_stmt, "schmerzEncrypted")
      val _columnIndexOfAnamneseEncrypted: Int = getColumnIndexOrThrow(_stmt, "anamneseEncrypted")
      val _columnIndexOfHasFussPunkte: Int = getColumnIndexOrThrow(_stmt, "hasFussPunkte")
      val _columnIndexOfFotoCount: Int = getColumnIndexOrThrow(_stmt, "fotoCount")
      val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
      val _columnIndexOfSmsReminderOptOut: Int = getColumnIndexOrThrow(_stmt, "smsReminderOptOut")
      val _result: MutableList<KundeEntity> = mutableListOf()
      // Each step() moves to the next row until the result set is exhausted, and one entity is
      // added per row.
      while (_stmt.step()) {
        val _item: KundeEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpSyncStatus: String
        _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus)
        val _tmpIsDirty: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsDirty).toInt()
        // Any nonzero isDirty value reads as true, and 0 reads as false.
        _tmpIsDirty = _tmp != 0
        val _tmpLastModified: Long
        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
        val _tmpLastSyncedAt: Long?
        if (_stmt.isNull(_columnIndexOfLastSyncedAt)) {
          _tmpLastSyncedAt = null
        } else {
          _tmpLastSyncedAt = _stmt.getLong(_columnIndexOfLastSyncedAt)
        }
        val _tmpServerVersion: Long
        _tmpServerVersion = _stmt.getLong(_columnIndexOfServerVersion)
        val _tmpClientNonce: String?
        if (_stmt.isNull(_columnIndexOfClientNonce)) {
          _tmpClientNonce = null
        } else {
          _tmpClientNonce = _stmt.getText(_columnIndexOfClientNonce)
        }
        val _tmpDeviceId: String
        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        val _tmpChangeVector: String
        _tmpChangeVector = _stmt.getText(_columnIndexOfChangeVector)
        val _tmpSyncHash: String?
        if (_stmt.isNull(_columnIndexOfSyncHash)) {
          _tmpSyncHash = null
        } else {
          _tmpSyncHash = _stmt.getText(_columnIndexOfSyncHash)
        }
        val _tmpDeletedAt: Long?
        if (_stmt.isNull(_columnIndexOfDeletedAt)) {
          _tmpDeletedAt = null
        } else {
          _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
        }
        val _tmpAnredeEncrypted: String?
        if (_stmt.isNull(_columnIndexOfAnredeEncrypted)) {
          _tmpAnredeEncrypted = null
        } else {
          _tmpAnredeEncrypted = _stmt.getText(_columnIndexOfAnredeEncrypted)
        }
        val _tmpTitelEncrypted: String?
        if (_stmt.isNull(_columnIndexOfTitelEncrypted)) {
          _tmpTitelEncrypted = null
        } else {
          _tmpTitelEncrypted = _stmt.getText(_columnIndexOfTitelEncrypted)
        }
        val _tmpVornameEncrypted: String?
        if (_stmt.isNull(_columnIndexOfVornameEncrypted)) {
          _tmpVornameEncrypted = null
        } else {
          _tmpVornameEncrypted = _stmt.getText(_columnIndexOfVornameEncrypted)
        }
        val _tmpNachnameEncrypted: String?
        if (_stmt.isNull(_columnIndexOfNachnameEncrypted)) {
          _tmpNachnameEncrypted = null
        } else {
          _tmpNachnameEncrypted = _stmt.getText(_columnIndexOfNachnameEncrypted)
        }
        val _tmpGeburtsdatumEncrypted: String?
        if (_stmt.isNull(_columnIndexOfGeburtsdatumEncrypted)) {
          _tmpGeburtsdatumEncrypted = null
        } else {
          _tmpGeburtsdatumEncrypted = _stmt.getText(_columnIndexOfGeburtsdatumEncrypted)
        }
        val _tmpStrasseEncrypted: String?
        if (_stmt.isNull(_columnIndexOfStrasseEncrypted)) {
          _tmpStrasseEncrypted = null
        } else {
          _tmpStrasseEncrypted = _stmt.getText(_columnIndexOfStrasseEncrypted)
        }
        val _tmpPlzEncrypted: String?
        if (_stmt.isNull(_columnIndexOfPlzEncrypted)) {
          _tmpPlzEncrypted = null
        } else {
          _tmpPlzEncrypted = _stmt.getText(_columnIndexOfPlzEncrypted)
        }
        val _tmpOrtEncrypted: String?
        if (_stmt.isNull(_columnIndexOfOrtEncrypted)) {
          _tmpOrtEncrypted = null
        } else {
          _tmpOrtEncrypted = _stmt.getText(_columnIndexOfOrtEncrypted)
        }
        val _tmpTelefonEncrypted: String?
        if (_stmt.isNull(_columnIndexOfTelefonEncrypted)) {
          _tmpTelefonEncrypted = null
        } else {
          _tmpTelefonEncrypted = _stmt.getText(_columnIndexOfTelefonEncrypted)
        }
        val _tmpMobilEncrypted: String?
        if (_stmt.isNull(_columnIndexOfMobilEncrypted)) {
          _tmpMobilEncrypted = null
        } else {
          _tmpMobilEncrypted = _stmt.getText(_columnIndexOfMobilEncrypted)
        }
        val _tmpEmailEncrypted: String?
        if (_stmt.isNull(_columnIndexOfEmailEncrypted)) {
          _tmpEmailEncrypted = null
        } else {
          _tmpEmailEncrypted = _stmt.getText(_columnIndexOfEmailEncrypted)
        }
        val _tmpNotizenEncrypted: String?
        if (_stmt.isNull(_columnIndexOfNotizenEncrypted)) {
          _tmpNotizenEncrypted = null
        } else {
          _tmpNotizenEncrypted = _stmt.getText(_columnIndexOfNotizenEncrypted)
        }
        val _tmpDiagnoseEncrypted: String?
        if (_stmt.isNull(_columnIndexOfDiagnoseEncrypted)) {
          _tmpDiagnoseEncrypted = null
        } else {
          _tmpDiagnoseEncrypted = _stmt.getText(_columnIndexOfDiagnoseEncrypted)
        }
        val _tmpSchmerzEncrypted: String?
        if (_stmt.isNull(_columnIndexOfSchmerzEncrypted)) {
          _tmpSchmerzEncrypted = null
        } else {
          _tmpSchmerzEncrypted = _stmt.getText(_columnIndexOfSchmerzEncrypted)
        }
        val _tmpAnamneseEncrypted: String?
        if (_stmt.isNull(_columnIndexOfAnamneseEncrypted)) {
          _tmpAnamneseEncrypted = null
        } else {
          _tmpAnamneseEncrypted = _stmt.getText(_columnIndexOfAnamneseEncrypted)
        }
        val _tmpHasFussPunkte: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHasFussPunkte).toInt()
        _tmpHasFussPunkte = _tmp_1 != 0
        val _tmpFotoCount: Int
        // fotoCount is read as Long and narrowed with toInt(), which keeps only the low 32 bits
        // for out-of-range values.
        _tmpFotoCount = _stmt.getLong(_columnIndexOfFotoCount).toInt()
        val _tmpCustomerNumber: Int?
        if (_stmt.isNull(_columnIndexOfCustomerNumber)) {
          _tmpCustomerNumber = null
        } else {
          // customerNumber stays null when the column is NULL. Otherwise it is narrowed to Int in
          // the same way as fotoCount.
          _tmpCustomerNumber = _stmt.getLong(_columnIndexOfCustomerNumber).toInt()
        }
        val _tmpSmsReminderOptOut: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfSmsReminderOptOut).toInt()
        _tmpSmsReminderOptOut = _tmp_2 != 0
        // The constructor arguments are positional and in the same order as in findById, so both
        // calls must change together when KundeEntity's parameters change.
        _item =
            KundeEntity(_tmpId,_tmpUserId,_tmpCreatedAt,_tmpSyncStatus,_tmpIsDirty,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt,_tmpAnredeEncrypted,_tmpTitelEncrypted,_tmpVornameEncrypted,_tmpNachnameEncrypted,_tmpGeburtsdatumEncrypted,_tmpStrasseEncrypted,_tmpPlzEncrypted,_tmpOrtEncrypted,_tmpTelefonEncrypted,_tmpMobilEncrypted,_tmpEmailEncrypted,_tmpNotizenEncrypted,_tmpDiagnoseEncrypted,_tmpSchmerzEncrypted,_tmpAnamneseEncrypted,_tmpHasFussPunkte,_tmpFotoCount,_tmpCustomerNumber,_tmpSmsReminderOptOut)
        _result.add(_item)
      }
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Each emission of the invalidation flow for kunden triggers a full findByUserId, whichever row
   * changed. The set of table names that the flow emits is ignored.
   */
  public override fun observeByUserId(userId: String): Flow<List<KundeEntity>> =
      __db.invalidationTracker.createFlow("kunden").map { findByUserId(userId) }

  /**
   * findById runs again after any change to kunden. This flow therefore emits null once the
   * customer is soft-deleted, and emits again when other customers change.
   */
  public override fun observeById(id: String): Flow<KundeEntity?> =
      __db.invalidationTracker.createFlow("kunden").map { findById(id) }

  public override suspend fun softDelete(id: String, deletedAt: Long, lastModified: Long) {
    // deletedAt, lastModified and id are handed to DatabaseActionTask, and its invoke runs as the
    // block of a write transaction. The statement actually executed is defined in that class.
    performSuspending(__db, false, true, DatabaseActionTask(deletedAt, lastModified, id, 10)::invoke)
  }

  /**
   * This query matches only rows whose deletedAt is set, so it returns the user's soft-deleted
   * customer ids. findActiveUserIds below returns the other rows.
   */
  public override suspend fun getIdsByUserId(userId: String): List<String> =
      __db.queryIds("SELECT id FROM kunden WHERE userId = ? AND deletedAt IS NOT NULL", userId)

  /**
   * Returns the ids of the same non-deleted rows that findByUserId maps into full entities.
   */
  public override suspend fun findActiveUserIds(userId: String): List<String> =
      __db.queryIds("SELECT id FROM kunden WHERE userId = ? AND deletedAt IS NULL", userId)

  /**
   * Deletes rows physically, whether soft-deleted or not, when createdAt lies between fromTime and
   * toTime inclusive. With 100 and 200, rows created at 100, 150 and 200 are removed and a row at
   * 201 stays. A fromTime greater than toTime matches nothing.
   */
  public override suspend fun deleteInRange(
    userId: String,
    fromTime: Long,
    toTime: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM kunden WHERE userId = ? AND createdAt >= ? AND createdAt <= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, fromTime)
      _argIndex = 3
      _stmt.bindLong(_argIndex, toTime)
      // A DELETE yields no result rows, so a single step() executes it. The number of deleted rows
      // is not reported back to the caller.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because every KundeEntity column maps directly to a SQLite text or integer
     * value, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
