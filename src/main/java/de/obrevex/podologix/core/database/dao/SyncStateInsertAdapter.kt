/*
 * Binds a SyncStateEntity to an INSERT OR REPLACE into sync_state, so saving a state whose key
 * already exists replaces the old row.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.SyncStateEntity

class SyncStateInsertAdapter : EntityInsertAdapter<SyncStateEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `sync_state` (`userId`,`entityType`,`syncToken`,`lastSyncedAt`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: SyncStateEntity) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.entityType)
        statement.bindLong(3, entity.syncToken)
        // lastSyncedAt is nullable and binds SQL NULL when the entity has none.
        val _tmpLastSyncedAt: Long? = entity.lastSyncedAt
        if (_tmpLastSyncedAt == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpLastSyncedAt)
        }
    }
}
