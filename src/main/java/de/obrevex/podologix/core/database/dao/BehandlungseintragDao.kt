/*
 * Declares access to treatment diary entries: lookup by id, whole-entity writes, marking an entry
 * synced, soft deletion, and a per-customer flow. The list reads and the flow leave out rows
 * marked deleted. A soft delete sets deletedAt and the sync marks instead of removing the row.
 */
package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.BehandlungseintragEntity

interface BehandlungseintragDao {
    suspend fun getById(id: String): BehandlungseintragEntity?

    suspend fun markSynced(id: String, lastSyncedAt: Long, serverVersion: Long)

    /**
     * upsert and update both take a whole entity. Partial changes go through markSynced or
     * softDelete.
     */
    suspend fun upsert(entity: BehandlungseintragEntity)

    suspend fun update(entity: BehandlungseintragEntity)

    /** Ids of the customer's treatment entries that are not deleted. */
    suspend fun getIdsByKundeId(kundeId: String): List<String>

    /** The user's treatment entries that are not deleted. */
    suspend fun getAllByUser(userId: String): List<BehandlungseintragEntity>

    /** Marks the row deleted at deletedAt, dirty and MODIFIED. */
    suspend fun softDelete(id: String, deletedAt: Long, lastModified: Long)

    /** The customer's treatment entries that are not deleted, newest date first, re-read on each change. */
    fun observeByKundeId(kundeId: String): kotlinx.coroutines.flow.Flow<List<BehandlungseintragEntity>>
}
