package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import converter.Converters
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import kotlin.reflect.KClass

/**
 * Room DAO for the sync operation outbox; writes run inside a transaction and the two query
 * methods run read-only outside one.
 */
class SyncOperationDao(
    __db: RoomDatabase,
) : OutboxDao {
    private val __db: RoomDatabase

    private val __converters: Converters

    private val __insertAdapterOfSyncOperationEntity: EntityInsertAdapter<SyncOperationEntity>

    private val __updateAdapterOfSyncOperationEntity: EntityDeleteOrUpdateAdapter<SyncOperationEntity>

    init {
        // The Converters instance is created once per DAO and kept for its lifetime.
        this.__converters = Converters(13)
        this.__db = __db
        // The adapters receive this DAO and are built once in init, then reused for each write.
        this.__insertAdapterOfSyncOperationEntity = SyncOperationInsertAdapter(dao = this)
        this.__updateAdapterOfSyncOperationEntity = SyncOperationUpdateAdapter(dao = this)
    }

    public override suspend fun insert(operation: SyncOperationEntity) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = androidx.room.support.j_2(this, 9, operation),
        )
    }

    /**
     * Runs as a read-only call with no transaction.
     */
    public override suspend fun markPendingByEntity(
        userId: String,
        entityType: String,
    ) =
        performSuspending(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
            block = com.github.skydoves.colorpicker.compose.A_2(userId, entityType, this),
        )

    public override suspend fun clearOperations(
        userId: String,
        entityType: String,
    ) =
        performSuspending(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
            block = androidx.room.support.f(userId, entityType, this, 7),
        )

    public override suspend fun deleteByUserId(userId: String) {
        // Runs writable inside a transaction, so the delete is applied fully or not at all.
        performSuspending(db = __db, isReadOnly = false, inTransaction = true, block = UserStatementBlock(userId, 11))
    }

    public companion object SyncOperationDaoCompanion {
        /**
         * Reports that this DAO needs no converters from the database.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
