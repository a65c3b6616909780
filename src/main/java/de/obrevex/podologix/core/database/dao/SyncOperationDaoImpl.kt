/*
 * Keeps the sync_operations outbox through Room's driver-level API, with every call going through
 * performSuspending on the one RoomDatabase. Inserts go through an insert adapter that init builds
 * once with this DAO. The three lookups pass their arguments to a SyncOperationQuery block and
 * cast its result to the declared return type, which is why unchecked casts are suppressed for the
 * whole class. The two deletes prepare their own statements.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import kotlin.reflect.KClass
import sync.OperationStatus

/**
 * Room DAO for the sync operation outbox; writes run inside a transaction and the query
 * methods run read-only outside one.
 */
@Suppress("UNCHECKED_CAST")
class SyncOperationDaoImpl(
    __db: RoomDatabase,
) : SyncOperationDao {
    /**
     * Set in init from the constructor parameter of the same name; every method and the database
     * getter read it.
     */
    private val __db: RoomDatabase

    /** The database, for flows over the table (the sync status screen's count). */
    internal val database: RoomDatabase get() = __db

    private val __insertAdapterOfSyncOperationEntity: EntityInsertAdapter<SyncOperationEntity>

    private val __updateAdapterOfSyncOperationEntity: EntityDeleteOrUpdateAdapter<SyncOperationEntity>

    init {
        // The constructor parameter shadows the field, so the field has to be named through this.
        this.__db = __db
        // The adapters receive this DAO and are built once in init, then reused for each write.
        this.__insertAdapterOfSyncOperationEntity = SyncOperationInsertAdapter(dao = this)
        this.__updateAdapterOfSyncOperationEntity = SyncOperationUpdateAdapter(dao = this)
    }

    /**
     * The adapter writes the row on the transaction's connection. If it throws, the transaction is
     * not committed and the exception reaches the caller.
     */
    public override suspend fun insert(operation: SyncOperationEntity) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection -> __insertAdapterOfSyncOperationEntity.insert(_connection, operation) }
    }

    /**
     * Runs as a read-only call with no transaction.
     */
    public override suspend fun findPending(
        userId: String,
        entityType: String,
        status: OperationStatus,
    ): List<SyncOperationEntity> =
        performSuspending(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
            block = SyncOperationQuery(userId, this, 3, entityType, status),
        ) as List<SyncOperationEntity>

    /**
     * The block's result is cast to SyncOperationEntity?, so the block has to return an entity or
     * null; anything else fails here with a ClassCastException.
     */
    public override suspend fun findPendingOperation(
        entityType: String,
        entityId: String,
    ): SyncOperationEntity? =
        performSuspending(
            db = __db,
            isReadOnly = true,
            inTransaction = false,
            block = SyncOperationQuery(entityType, this, 4, entityId),
        ) as SyncOperationEntity?

    public override suspend fun pendingList(userId: String): List<SyncOperationEntity> =
        performSuspending(__db, true, false, SyncOperationQuery(userId, this, 1)) as List<SyncOperationEntity>

    public override suspend fun deleteByUserId(userId: String) {
        // Runs writable inside a transaction, so the delete is applied fully or not at all.
        performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM sync_operations WHERE userId = ?")
            // The finally closes the prepared statement even when binding or stepping throws, so
            // no statement is left open on the connection.
            try {
                _stmt.bindText(1, userId)
                // A DELETE yields no rows, so step's result is not used; a userId with no rows
                // deletes nothing and does not fail.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteById(id: String) {
        performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM sync_operations WHERE id = ?")
            try {
                _stmt.bindText(1, id)
                // Same pattern as deleteByUserId, matched on id instead of userId; an unknown id
                // deletes nothing.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object SyncOperationDaoCompanion {
        /**
         * Reports that this DAO needs no converters from the database.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
