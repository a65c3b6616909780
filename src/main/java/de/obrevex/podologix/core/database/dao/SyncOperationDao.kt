package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import sync.OperationStatus

interface SyncOperationDao {
    suspend fun insert(operation: SyncOperationEntity)

    /** Operations of the user for entityType in the given status, oldest first. */
    suspend fun findPending(
        userId: String,
        entityType: String,
        status: OperationStatus = OperationStatus.PENDING,
    ): List<SyncOperationEntity>

    /** The pending operation queued for the entity, if any. */
    suspend fun findPendingOperation(entityType: String, entityId: String): SyncOperationEntity?

    /** Pending and failed operations of the user, oldest first: what the sync sends. */
    suspend fun pendingList(userId: String): List<SyncOperationEntity>

    suspend fun deleteByUserId(userId: String)

    /** Removes the one operation with this id (the sync has sent it). */
    suspend fun deleteById(id: String)
}
