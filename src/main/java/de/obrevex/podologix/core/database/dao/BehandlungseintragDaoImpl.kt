/*
 * Reads and writes rows of the behandlungstagebuch table through Room's connection API. getById
 * holds the only mapping from columns to BehandlungseintragEntity. getAllByUser and
 * observeByKundeId first collect ids and then load each one through getById, so all three share
 * that mapping. getById reads with performSuspending as a read-only call. upsert, update,
 * markSynced and softDelete run as writable calls inside a transaction. Whole-entity writes go to
 * the two adapters, while markSynced changes only two columns.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.BehandlungseintragEntity
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase it serves and builds its two write adapters once in init. Every query,
 * write and flow in the class then goes through that one database and those adapter instances.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BehandlungseintragDaoImpl(__db: RoomDatabase) : BehandlungseintragDao {
  private val database: RoomDatabase

  /**
   * Writes a whole entity using the SQL of BehandlungstagebuchInsertAdapter. upsert is its only
   * caller here.
   */
  private val insertAdapter: BehandlungstagebuchInsertAdapter

  /**
   * Rewrites every column of the row whose id equals the entity's id. update is its only caller
   * here.
   */
  private val updateAdapter: BehandlungseintragUpdateAdapter

  init {
    database = __db
    insertAdapter = BehandlungstagebuchInsertAdapter()
    updateAdapter = BehandlungseintragUpdateAdapter()
  }

  /**
   * Returns the row with this id, or null if there is none, in a read-only call outside a
   * transaction. The query does not filter on deletedAt, so a soft-deleted row is returned too.
   * The id queries below exclude such rows before they call this method.
   */
  public override suspend fun getById(id: String): BehandlungseintragEntity? {
    val _sql: String = "SELECT * FROM behandlungstagebuch WHERE id = ?"
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name before step() runs. A table that lacks any of these
        // columns therefore throws even when no row matches the id.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKundeId: Int = getColumnIndexOrThrow(_stmt, "kundeId")
        val _columnIndexOfTerminId: Int = getColumnIndexOrThrow(_stmt, "terminId")
        val _columnIndexOfVerordnungId: Int = getColumnIndexOrThrow(_stmt, "verordnungId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDatum: Int = getColumnIndexOrThrow(_stmt, "datum")
        val _columnIndexOfDiagnoseEncrypted: Int = getColumnIndexOrThrow(_stmt, "diagnoseEncrypted")
        val _columnIndexOfBehandlungEncrypted: Int =
            getColumnIndexOrThrow(_stmt, "behandlungEncrypted")
        val _columnIndexOfMaterialienEncrypted: Int =
            getColumnIndexOrThrow(_stmt, "materialienEncrypted")
        val _columnIndexOfEmpfehlungenEncrypted: Int =
            getColumnIndexOrThrow(_stmt, "empfehlungenEncrypted")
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
        val _columnIndexOfBildCount: Int = getColumnIndexOrThrow(_stmt, "bildCount")
        val _result: BehandlungseintragEntity?
        if (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
          val _tmpKundeId: String = _stmt.getText(_columnIndexOfKundeId)
          // Nullable columns are tested with isNull first, so an SQL NULL becomes a Kotlin null.
          // Non-null columns such as id, userId and kundeId are read directly.
          val _tmpTerminId: String? =
              if (_stmt.isNull(_columnIndexOfTerminId)) null
              else _stmt.getText(_columnIndexOfTerminId)
          val _tmpVerordnungId: String? =
              if (_stmt.isNull(_columnIndexOfVerordnungId)) null
              else _stmt.getText(_columnIndexOfVerordnungId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDatum: Long = _stmt.getLong(_columnIndexOfDatum)
          val _tmpDiagnoseEncrypted: String? =
              if (_stmt.isNull(_columnIndexOfDiagnoseEncrypted)) null
              else _stmt.getText(_columnIndexOfDiagnoseEncrypted)
          val _tmpBehandlungEncrypted: String? =
              if (_stmt.isNull(_columnIndexOfBehandlungEncrypted)) null
              else _stmt.getText(_columnIndexOfBehandlungEncrypted)
          val _tmpMaterialienEncrypted: String? =
              if (_stmt.isNull(_columnIndexOfMaterialienEncrypted)) null
              else _stmt.getText(_columnIndexOfMaterialienEncrypted)
          val _tmpEmpfehlungenEncrypted: String? =
              if (_stmt.isNull(_columnIndexOfEmpfehlungenEncrypted)) null
              else _stmt.getText(_columnIndexOfEmpfehlungenEncrypted)
          val _tmpNotizenEncrypted: String? =
              if (_stmt.isNull(_columnIndexOfNotizenEncrypted)) null
              else _stmt.getText(_columnIndexOfNotizenEncrypted)
          // Booleans are stored as integers: 0 reads as false, and any other value, for example 1,
          // reads as true. The adapters write 1 or 0.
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
          // bildCount is stored as an integer and narrowed back to Int. The update adapter widens
          // it with toLong.
          val _tmpBildCount: Int = _stmt.getLong(_columnIndexOfBildCount).toInt()
          _result = BehandlungseintragEntity(
              id = _tmpId,
              userId = _tmpUserId,
              kundeId = _tmpKundeId,
              terminId = _tmpTerminId,
              verordnungId = _tmpVerordnungId,
              createdAt = _tmpCreatedAt,
              datum = _tmpDatum,
              diagnoseEncrypted = _tmpDiagnoseEncrypted,
              behandlungEncrypted = _tmpBehandlungEncrypted,
              materialienEncrypted = _tmpMaterialienEncrypted,
              empfehlungenEncrypted = _tmpEmpfehlungenEncrypted,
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
              bildCount = _tmpBildCount,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement on every path: row found, no row found, or an
        // exception.
        _stmt.close()
      }
    }
  }

  /**
   * Sets only lastSyncedAt and serverVersion on the row with this id, inside a writable
   * transaction. isDirty, syncStatus and all other columns keep their values. An id with no row
   * changes nothing and raises no error.
   */
  public override suspend fun markSynced(
    id: String,
    lastSyncedAt: Long,
    serverVersion: Long,
  ): Unit = performSuspending(database, false, true) { _connection ->
    val _sql: String =
        "UPDATE behandlungstagebuch SET lastSyncedAt = ?, serverVersion = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Parameters are 1-based and follow the order of the placeholders: 1 is lastSyncedAt, 2 is
      // serverVersion and 3 is id.
      _stmt.bindLong(_argIndex, lastSyncedAt)
      _argIndex = 2
      _stmt.bindLong(_argIndex, serverVersion)
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      // One step() executes the UPDATE; the statement returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Passes the whole entity to the insert adapter inside a writable transaction. Whether an
   * existing row with the same id is replaced or rejected depends on that adapter's SQL.
   */
  public override suspend fun upsert(entity: BehandlungseintragEntity): Unit = performSuspending(database,
      false, true) { _connection ->
    insertAdapter.insert(_connection, entity)
  }

  /**
   * Rewrites the stored row that has the entity's id from every field of the entity. If no row has
   * that id, no row changes.
   */
  public override suspend fun update(entity: BehandlungseintragEntity): Unit = performSuspending(database,
      false, true) { _connection ->
    updateAdapter.handle(_connection, entity)
  }

  /**
   * Returns ids for this kundeId only where deletedAt is null, so soft-deleted entries are left
   * out. The query has no ORDER BY, so the order is not fixed.
   */
  public override suspend fun getIdsByKundeId(kundeId: String): List<String> =
      database.queryIds("SELECT id FROM behandlungstagebuch WHERE kundeId = ? AND deletedAt IS NULL", kundeId)

  /**
   * Fetches the user's non-deleted ids and then loads each one with its own getById call, so n ids
   * cost n + 1 queries. An id whose row disappears between the two steps comes back as null and
   * mapNotNull drops it.
   */
  public override suspend fun getAllByUser(userId: String): List<BehandlungseintragEntity> =
      database.queryIds("SELECT id FROM behandlungstagebuch WHERE userId = ? AND deletedAt IS NULL", userId)
          .mapNotNull { getById(it) }

  /**
   * Passes the invoke of a DatabaseActionTask as the block of a writable transaction. The task is
   * built from deletedAt, lastModified, the id and the case value 9.
   */
  public override suspend fun softDelete(id: String, deletedAt: Long, lastModified: Long) {
    performSuspending(database, false, true, DatabaseActionTask(deletedAt, lastModified, id, 9)::invoke)
  }

  /**
   * Emits a fresh list whenever Room reports a change to behandlungstagebuch. The flow block
   * selects only ids, sorted by datum descending with createdAt descending breaking ties; for
   * example, (datum 5, createdAt 2), (5, 1) and (3, 9) come out in that order. map then loads each
   * id through getById, which keeps this order and drops ids whose row is gone.
   */
  public override fun observeByKundeId(kundeId: String): Flow<List<BehandlungseintragEntity>> =
      createFlow(database, false, arrayOf("behandlungstagebuch")) { _connection ->
        _connection.prepare("SELECT id FROM behandlungstagebuch WHERE kundeId = ? AND deletedAt IS NULL ORDER BY datum DESC, createdAt DESC").use { _stmt ->
          _stmt.bindText(1, kundeId)
          // Column 0 is id, the only selected column. Result columns are 0-based, while the bind
          // index above is 1-based.
          buildList { while (_stmt.step()) add(_stmt.getText(0)) }
        }
      }.map { ids -> ids.mapNotNull { getById(it) } }

  /** This DAO needs no type converters. */
  public companion object BehandlungseintragDaoCompanion {
    val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
