/*
 * Queues DELETE and UPDATE sync operations for one entity through SyncOperationDao. Before adding
 * a row, each method merges with whatever operation findPendingOperation returns for the same
 * entityType and entityId. If nothing is found, it inserts a new PENDING row with a random UUID,
 * the current time and retryCount 0; otherwise it rewrites or keeps the found operation.
 */
package de.obrevex.podologix.core.database.outbox

import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import kotlinx.datetime.Clock
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import sync.OperationStatus
import sync.OperationType

/**
 * Writes sync operations to the outbox for later synchronization.
 */
@OptIn(ExperimentalUuidApi::class)
class SyncOutboxWriter(
    private val syncDao: SyncOperationDao
) {
    /**
     * A found CREATE is marked CANCELLED rather than followed by a DELETE. Any other found type
     * becomes DELETE in a copy that keeps its id, createdAt, status and retryCount.
     */
    suspend fun enqueueDelete(userId: String, entityType: String, entityId: String) {
        val existing = syncDao.findPendingOperation(entityType, entityId)
        if (existing == null) {
            // createdAt is epoch milliseconds from Clock.System.
            syncDao.insert(
                SyncOperationEntity(
                    id = Uuid.random().toString(),
                    userId = userId,
                    entityType = entityType,
                    entityId = entityId,
                    operationType = OperationType.DELETE,
                    createdAt = Clock.System.now().toEpochMilliseconds(),
                    retryCount = 0,
                    status = OperationStatus.PENDING
                )
            )
            return
        }

        when (existing.operationType) {
            OperationType.CREATE -> {
                // The copy keeps the CREATE's id and type and changes only its status.
                syncDao.insert(existing.copy(status = OperationStatus.CANCELLED))
            }
            else -> {
                syncDao.insert(existing.copy(operationType = OperationType.DELETE))
            }
        }
    }

    /**
     * Example: when a CREATE is already found, the call returns without inserting anything, so
     * that CREATE row stays as it is. Any other found type is rewritten as UPDATE.
     */
    suspend fun enqueueUpdate(userId: String, entityType: String, entityId: String) {
        val existing = syncDao.findPendingOperation(entityType, entityId)
        if (existing == null) {
            syncDao.insert(
                SyncOperationEntity(
                    id = Uuid.random().toString(),
                    userId = userId,
                    entityType = entityType,
                    entityId = entityId,
                    operationType = OperationType.UPDATE,
                    createdAt = Clock.System.now().toEpochMilliseconds(),
                    retryCount = 0,
                    status = OperationStatus.PENDING
                )
            )
            return
        }

        if (existing.operationType == OperationType.CREATE) {
            return
        }

        // copy keeps id, createdAt, status and retryCount and changes only operationType.
        syncDao.insert(existing.copy(operationType = OperationType.UPDATE))
    }

}
