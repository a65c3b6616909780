/*
 * Writes sync_state rows through an insert adapter and reads a user's rows back with a
 * hand-written SELECT. The insert runs writable inside a transaction; the lookup runs read-only
 * outside one.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import de.obrevex.podologix.core.database.entity.SyncStateEntity
import kotlin.reflect.KClass

/**
 * Room DAO for sync_state; it keeps the database and one insert adapter built in init.
 */
class SyncStateDaoImpl(
    __db: RoomDatabase,
) : SyncStateDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfSyncStateEntity: EntityInsertAdapter<SyncStateEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfSyncStateEntity = SyncStateInsertAdapter()
    }

    override suspend fun insert(entity: SyncStateEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfSyncStateEntity.insert(_connection, entity)
    }

    /**
     * Columns are read by position, so the indexes below have to follow the SELECT list: userId 0,
     * entityType 1, syncToken 2, lastSyncedAt 3.
     */
    override suspend fun findByUserId(userId: String): List<SyncStateEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT userId, entityType, syncToken, lastSyncedAt FROM sync_state WHERE userId = ?")
        try {
            _stmt.bindText(1, userId)
            val _result = mutableListOf<SyncStateEntity>()
            // step returns false after the last row, so a user with no rows gets an empty list,
            // never null.
            while (_stmt.step()) {
                // Only lastSyncedAt is checked for NULL. A row ("u1", "kunde", 42, NULL) becomes
                // SyncStateEntity("u1", "kunde", 42, null).
                _result += SyncStateEntity(_stmt.getText(0), _stmt.getText(1), _stmt.getLong(2), if (_stmt.isNull(3)) null else _stmt.getLong(3))
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public companion object SyncStateDaoCompanion {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
