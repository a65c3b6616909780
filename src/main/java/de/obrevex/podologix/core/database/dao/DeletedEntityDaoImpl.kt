/*
 * Manages rows of deleted_entities, which its queries address by entityId together with
 * entityType. insert writes a row through DeletedEntityInsertAdapter, markSynced stamps syncedAt,
 * deleteByEntityIdAndType removes the row, and findByUserId lists one user's rows with the newest
 * deletion first. The three writes run as writable calls inside a transaction, and the single read
 * runs read-only.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.DeletedEntity
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DeletedEntityDaoImpl(__db: RoomDatabase) : DeletedEntityDao {
  private val database: RoomDatabase

  private val insertAdapter: DeletedEntityInsertAdapter

  init {
    database = __db
    insertAdapter = DeletedEntityInsertAdapter()
  }

  /**
   * Goes through the adapter's INSERT OR REPLACE, so a row that conflicts on a unique key is
   * replaced instead of making the call fail.
   */
  public override suspend fun insert(entity: DeletedEntity): Unit = performSuspending(database,
      false, true) { _connection ->
    insertAdapter.insert(_connection, entity)
  }

  /**
   * Sets syncedAt only on the row that matches both entityId and entityType. The same entityId
   * under a different entityType is left alone, and a pair with no row changes nothing.
   */
  public override suspend fun markSynced(
    entityId: String,
    entityType: String,
    syncedAt: Long,
  ): Unit = performSuspending(database, false, true) { _connection ->
        val _sql: String = "UPDATE deleted_entities SET syncedAt = ? WHERE entityId = ? AND entityType = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, syncedAt)
      _argIndex = 2
      _stmt.bindText(_argIndex, entityId)
      _argIndex = 3
      _stmt.bindText(_argIndex, entityType)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes the row that matches both keys. Deleting a pair that is not present is not an error.
   */
  public override suspend fun deleteByEntityIdAndType(entityId: String, entityType: String): Unit =
      performSuspending(database, false, true) { _connection ->
        val _sql: String = "DELETE FROM deleted_entities WHERE entityId = ? AND entityType = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, entityId)
      _argIndex = 2
      _stmt.bindText(_argIndex, entityType)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every row for the user, whether synced or not, ordered by deletedAt descending. A user
   * with no rows gets an empty list.
   */
  public override suspend fun findByUserId(userId: String): List<DeletedEntity> {
    val _sql: String = "SELECT * FROM deleted_entities WHERE userId = ? ORDER BY deletedAt DESC"
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfEntityType: Int = getColumnIndexOrThrow(_stmt, "entityType")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
        val _result: MutableList<DeletedEntity> = mutableListOf()
        // Maps one row per iteration until step() returns false.
        while (_stmt.step()) {
          val _item: DeletedEntity
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpEntityType: String
          _tmpEntityType = _stmt.getText(_columnIndexOfEntityType)
          val _tmpDeletedAt: Long
          _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          // A NULL syncedAt stays null, for example on a row inserted with syncedAt null that has
          // not yet passed through markSynced.
          val _tmpSyncedAt: Long?
          if (_stmt.isNull(_columnIndexOfSyncedAt)) {
            _tmpSyncedAt = null
          } else {
            _tmpSyncedAt = _stmt.getLong(_columnIndexOfSyncedAt)
          }
          // The arguments are positional, so their order must stay that of the DeletedEntity
          // constructor parameters.
          _item = DeletedEntity(_tmpEntityId,_tmpUserId,_tmpEntityType,_tmpDeletedAt,_tmpSyncedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /** This DAO needs no type converters. */
  public companion object DeletedEntityDaoCompanion {
    val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
