/*
 * Declares access to a user's customer rows: writes, lookups, flows that re-emit when kunden
 * changes, and id lists that separate live customers from deleted ones. Deleting a customer
 * through softDelete marks the row instead of removing it.
 */
package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.KundeEntity

interface KundeDao {
    suspend fun insert(entity: KundeEntity)

    suspend fun update(entity: KundeEntity)

    /**
     * Takes a whole entity, like insert and update.
     */
    suspend fun upsert(entity: KundeEntity)

    suspend fun findByUserId(userId: String): List<KundeEntity>

    suspend fun findById(id: String): KundeEntity?

    /** The user's customers that are not deleted; emits again whenever the kunden table changes. */
    fun observeByUserId(userId: String): kotlinx.coroutines.flow.Flow<List<KundeEntity>>

    /** The customer with this id unless it is soft-deleted; emits again whenever the kunden table changes. */
    fun observeById(id: String): kotlinx.coroutines.flow.Flow<KundeEntity?>

    /** Ids of the user's customers that are marked deleted, whose records are left over. */
    suspend fun getIdsByUserId(userId: String): List<String>

    /** Ids of the user's customers that are not deleted. */
    suspend fun findActiveUserIds(userId: String): List<String>

    /** Marks the customer deleted at deletedAt, dirty and MODIFIED. */
    suspend fun softDelete(id: String, deletedAt: Long, lastModified: Long)

    /**
     * Takes a user and a time window, unlike AppointmentDao's deleteInRange, which takes a single
     * id.
     */
    suspend fun deleteInRange(userId: String, fromTime: Long, toTime: Long)
}
