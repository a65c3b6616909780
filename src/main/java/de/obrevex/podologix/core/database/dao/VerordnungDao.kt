/*
 * Declares access to prescriptions: single lookups and writes, sync bookkeeping, soft delete, and
 * three flows over a customer's live prescriptions, two of them joined with the units used by
 * treatment entries.
 */
package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.VerordnungEntity

interface VerordnungDao {
    suspend fun getById(id: String): VerordnungEntity?

    suspend fun markSynced(id: String, lastSyncedAt: Long, serverVersion: Long)

    /**
     * Besides the full-row upsert and update, markSynced records a sync by id with its time and
     * server version, without needing a whole entity.
     */
    suspend fun upsert(entity: VerordnungEntity)

    suspend fun update(entity: VerordnungEntity)

    /** The customer's prescriptions that are not deleted, newest first; emits again on every change. */
    fun observeByKundeId(kundeId: String): kotlinx.coroutines.flow.Flow<List<VerordnungEntity>>

    /** Like [observeByKundeId], each row with its used units; emits again when prescriptions or treatment entries change. */
    fun observeWithVerbrauch(kundeId: String): kotlinx.coroutines.flow.Flow<List<VerordnungWithVerbrauchRow>>

    /** Like [observeWithVerbrauch], only the prescriptions with units left. */
    fun observeOpenWithVerbrauch(kundeId: String): kotlinx.coroutines.flow.Flow<List<VerordnungWithVerbrauchRow>>

    /** Ids of the customer's prescriptions that are not deleted. */
    suspend fun getIdsByKundeId(kundeId: String): List<String>

    /** The user's prescriptions that are not deleted. */
    suspend fun findByUserId(userId: String): List<VerordnungEntity>

    /** Marks the row deleted at deletedAt, dirty and MODIFIED. */
    suspend fun softDelete(id: String, deletedAt: Long, lastModified: Long)
}
