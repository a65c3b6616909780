/*
 * Declares access to deletion records keyed by entity id and type. Each record can be marked
 * synced, removed, or listed per user.
 */
package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.DeletedEntity

interface DeletedEntityDao {
    suspend fun insert(entity: DeletedEntity)

    suspend fun markSynced(entityId: String, entityType: String, syncedAt: Long)

    suspend fun deleteByEntityIdAndType(entityId: String, entityType: String)

    suspend fun findByUserId(userId: String): List<DeletedEntity>
}
