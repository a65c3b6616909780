package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.KundeEntity

interface KundeDao {
    suspend fun insert(entity: KundeEntity)

    suspend fun update(entity: KundeEntity)

    suspend fun upsert(entity: KundeEntity)

    suspend fun findByUserId(userId: String): List<KundeEntity>

    suspend fun findById(id: String): KundeEntity?

    /** The user's customers that are not deleted; emits again whenever the kunden table changes. */
    fun observeByUserId(userId: String): kotlinx.coroutines.flow.Flow<List<KundeEntity>>

    /** Ids of the user's customers that are marked deleted, whose records are left over. */
    suspend fun getIdsByUserId(userId: String): List<String>

    suspend fun deleteInRange(userId: String, fromTime: Long, toTime: Long)
}
