/*
 * Reads and writes rows of the verordnungen table. getById holds the only mapping from columns to
 * VerordnungEntity, and findByUserId and observeByKundeId collect ids first and then load each one
 * through it. getIdsByKundeId and the two Verbrauch flows hand their work to DaoQueryFunction. The
 * Verbrauch flows watch both verordnungen and behandlungstagebuch, so a change to either table
 * re-runs them. Writes use the two adapters or set single columns, each as a writable call in a
 * transaction.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.VerordnungEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.map

/**
 * The fields are initialised inline. The class-level suppression covers the unchecked casts on
 * DaoQueryFunction results further down.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class VerordnungDaoImpl(__db: RoomDatabase) : VerordnungDao {
  /**
   * Internal rather than private, so code elsewhere in the same module can reach this database.
   */
  internal val database: RoomDatabase = __db

  /**
   * Used only by upsert, which writes with INSERT OR REPLACE.
   */
  private val insertAdapter: VerordnungInsertAdapter = VerordnungInsertAdapter()

  /**
   * Used only by update, which rewrites the row whose id matches the entity's id.
   */
  private val updateAdapter: VerordnungUpdateAdapter = VerordnungUpdateAdapter()

  /**
   * Returns the row with this id, or null if there is none, in a read-only call. The query does
   * not filter on deletedAt, so soft-deleted rows are returned too.
   */
  public override suspend fun getById(id: String): VerordnungEntity? {
    val _sql: String = "SELECT * FROM verordnungen WHERE id = ?"
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name before step() runs, so a missing column throws even when
        // the id is unknown.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKundeId: Int = getColumnIndexOrThrow(_stmt, "kundeId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfAusstellungsdatum: Int = getColumnIndexOrThrow(_stmt, "ausstellungsdatum")
        val _columnIndexOfDiagnoseEncrypted: Int = getColumnIndexOrThrow(_stmt, "diagnoseEncrypted")
        val _columnIndexOfVerordnenderArztEncrypted: Int =
            getColumnIndexOrThrow(_stmt, "verordnenderArztEncrypted")
        val _columnIndexOfFrequenzEncrypted: Int = getColumnIndexOrThrow(_stmt, "frequenzEncrypted")
        val _columnIndexOfVerordneteEinheiten: Int =
            getColumnIndexOrThrow(_stmt, "verordneteEinheiten")
        val _columnIndexOfGueltigBis: Int = getColumnIndexOrThrow(_stmt, "gueltigBis")
        val _columnIndexOfNotizenEncrypted: Int = getColumnIndexOrThrow(_stmt, "notizenEncrypted")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfIsUploaded: Int = getColumnIndexOrThrow(_stmt, "isUploaded")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfLastSyncedAt: Int = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
        val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
        val _columnIndexOfClientNonce: Int = getColumnIndexOrThrow(_stmt, "clientNonce")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfChangeVector: Int = getColumnIndexOrThrow(_stmt, "changeVector")
        val _columnIndexOfSyncHash: Int = getColumnIndexOrThrow(_stmt, "syncHash")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: VerordnungEntity?
        if (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
          val _tmpKundeId: String = _stmt.getText(_columnIndexOfKundeId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpAusstellungsdatum: Long = _stmt.getLong(_columnIndexOfAusstellungsdatum)
          val _tmpDiagnoseEncrypted: String? =
              if (_stmt.isNull(_columnIndexOfDiagnoseEncrypted)) null
              else _stmt.getText(_columnIndexOfDiagnoseEncrypted)
          val _tmpVerordnenderArztEncrypted: String? =
              if (_stmt.isNull(_columnIndexOfVerordnenderArztEncrypted)) null
              else _stmt.getText(_columnIndexOfVerordnenderArztEncrypted)
          val _tmpFrequenzEncrypted: String? =
              if (_stmt.isNull(_columnIndexOfFrequenzEncrypted)) null
              else _stmt.getText(_columnIndexOfFrequenzEncrypted)
          // verordneteEinheiten is stored as an integer and narrowed to Int. gueltigBis below may
          // be NULL and then stays null.
          val _tmpVerordneteEinheiten: Int = _stmt.getLong(_columnIndexOfVerordneteEinheiten).toInt()
          val _tmpGueltigBis: Long? =
              if (_stmt.isNull(_columnIndexOfGueltigBis)) null
              else _stmt.getLong(_columnIndexOfGueltigBis)
          val _tmpNotizenEncrypted: String? =
              if (_stmt.isNull(_columnIndexOfNotizenEncrypted)) null
              else _stmt.getText(_columnIndexOfNotizenEncrypted)
          // A stored 0 reads as false, and any other value reads as true. The adapters write 1 or
          // 0.
          val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          val _tmpIsUploaded: Boolean = _stmt.getLong(_columnIndexOfIsUploaded).toInt() != 0
          val _tmpSyncStatus: String = _stmt.getText(_columnIndexOfSyncStatus)
          val _tmpLastModified: Long = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpLastSyncedAt: Long? =
              if (_stmt.isNull(_columnIndexOfLastSyncedAt)) null
              else _stmt.getLong(_columnIndexOfLastSyncedAt)
          val _tmpServerVersion: Long = _stmt.getLong(_columnIndexOfServerVersion)
          val _tmpClientNonce: String? =
              if (_stmt.isNull(_columnIndexOfClientNonce)) null
              else _stmt.getText(_columnIndexOfClientNonce)
          val _tmpDeviceId: String = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpChangeVector: String = _stmt.getText(_columnIndexOfChangeVector)
          val _tmpSyncHash: String? =
              if (_stmt.isNull(_columnIndexOfSyncHash)) null
              else _stmt.getText(_columnIndexOfSyncHash)
          val _tmpDeletedAt: Long? =
              if (_stmt.isNull(_columnIndexOfDeletedAt)) null
              else _stmt.getLong(_columnIndexOfDeletedAt)
          _result = VerordnungEntity(
              id = _tmpId,
              userId = _tmpUserId,
              kundeId = _tmpKundeId,
              createdAt = _tmpCreatedAt,
              ausstellungsdatum = _tmpAusstellungsdatum,
              diagnoseEncrypted = _tmpDiagnoseEncrypted,
              verordnenderArztEncrypted = _tmpVerordnenderArztEncrypted,
              frequenzEncrypted = _tmpFrequenzEncrypted,
              verordneteEinheiten = _tmpVerordneteEinheiten,
              gueltigBis = _tmpGueltigBis,
              notizenEncrypted = _tmpNotizenEncrypted,
              isDirty = _tmpIsDirty,
              isUploaded = _tmpIsUploaded,
              syncStatus = _tmpSyncStatus,
              lastModified = _tmpLastModified,
              lastSyncedAt = _tmpLastSyncedAt,
              serverVersion = _tmpServerVersion,
              clientNonce = _tmpClientNonce,
              deviceId = _tmpDeviceId,
              changeVector = _tmpChangeVector,
              syncHash = _tmpSyncHash,
              deletedAt = _tmpDeletedAt,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally so the statement is released whether a row is found, no row is found,
        // or an exception is thrown.
        _stmt.close()
      }
    }
  }

  /**
   * Sets only lastSyncedAt and serverVersion on the row with this id. isDirty, syncStatus and all
   * other columns keep their values, and an unknown id changes nothing.
   */
  public override suspend fun markSynced(
    id: String,
    lastSyncedAt: Long,
    serverVersion: Long,
  ): Unit = performSuspending(database, false, true) { _connection ->
    val _sql: String = "UPDATE verordnungen SET lastSyncedAt = ?, serverVersion = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Parameters follow the order of the placeholders: 1 is lastSyncedAt, 2 is serverVersion and
      // 3 is id.
      _stmt.bindLong(_argIndex, lastSyncedAt)
      _argIndex = 2
      _stmt.bindLong(_argIndex, serverVersion)
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A stored row that conflicts on a unique key is deleted and the entity is inserted in its
   * place, so every column comes from the entity.
   */
  public override suspend fun upsert(entity: VerordnungEntity): Unit = performSuspending(database,
      false, true) { _connection ->
    insertAdapter.insert(_connection, entity)
  }

  /**
   * Rewrites every column of the row with the entity's id. If no row has that id, nothing changes.
   */
  public override suspend fun update(entity: VerordnungEntity): Unit = performSuspending(database,
      false, true) { _connection ->
    updateAdapter.handle(_connection, entity)
  }

  /**
   * Re-runs the id query, newest ausstellungsdatum first, each time the invalidation-tracker flow
   * for verordnungen emits, then loads each id through getById in that order. Only verordnungen is
   * watched, so changes in other tables do not trigger a new list.
   */
  public override fun observeByKundeId(kundeId: String): kotlinx.coroutines.flow.Flow<List<VerordnungEntity>> =
      database.invalidationTracker.createFlow("verordnungen").map {
        database.queryIds("SELECT id FROM verordnungen WHERE kundeId = ? AND deletedAt IS NULL ORDER BY ausstellungsdatum DESC", kundeId)
            .mapNotNull { getById(it) }
      }

  /**
   * Watches both verordnungen and behandlungstagebuch, so the verbraucht values are recomputed
   * when treatment entries change as well. The block is DaoQueryFunction with kundeId and case 26.
   * The cast of the flow's element type is unchecked.
   */
  public override fun observeWithVerbrauch(kundeId: String): kotlinx.coroutines.flow.Flow<List<VerordnungWithVerbrauchRow>> =
      createFlow(database, false, arrayOf("verordnungen", "behandlungstagebuch"), DaoQueryFunction(kundeId, 26)::invoke)
          as kotlinx.coroutines.flow.Flow<List<VerordnungWithVerbrauchRow>>

  /**
   * Set up the same way as observeWithVerbrauch; only the case value passed to DaoQueryFunction
   * differs, 25 here.
   */
  public override fun observeOpenWithVerbrauch(kundeId: String): kotlinx.coroutines.flow.Flow<List<VerordnungWithVerbrauchRow>> =
      createFlow(database, false, arrayOf("verordnungen", "behandlungstagebuch"), DaoQueryFunction(kundeId, 25)::invoke)
          as kotlinx.coroutines.flow.Flow<List<VerordnungWithVerbrauchRow>>

  /**
   * Runs DaoQueryFunction case 23 read-only and casts the result to List<String>. The element type
   * is not checked by the cast, so a wrong element type would fail only where an element is used.
   */
  public override suspend fun getIdsByKundeId(kundeId: String): List<String> =
      performSuspending(database, true, false, DaoQueryFunction(kundeId, 23)::invoke) as List<String>

  /**
   * Loads the user's non-deleted ids and then each entity through its own getById call. An id
   * whose row is gone by then is dropped by mapNotNull.
   */
  public override suspend fun findByUserId(userId: String): List<VerordnungEntity> =
      database.queryIds("SELECT id FROM verordnungen WHERE userId = ? AND deletedAt IS NULL", userId)
          .mapNotNull { getById(it) }

  /**
   * Passes the invoke of a DatabaseActionTask, built from the two timestamps, the id and the case
   * value 11, as the block of a writable transaction.
   */
  public override suspend fun softDelete(id: String, deletedAt: Long, lastModified: Long) {
    performSuspending(database, false, true, DatabaseActionTask(deletedAt, lastModified, id, 11)::invoke)
  }

  /** This DAO needs no type converters. */
  public companion object VerordnungDaoCompanion {
    val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
