package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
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

    public companion object SyncStateDaoCompanion {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
