package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.KundeEntity

interface KundeDao {
    suspend fun insert(entity: KundeEntity)

    suspend fun update(entity: KundeEntity)

    suspend fun upsert(entity: KundeEntity)

    suspend fun findByUserId(userId: String): List<KundeEntity>

    suspend fun findById(id: String): KundeEntity?

    suspend fun deleteInRange(userId: String, fromTime: Long, toTime: Long)
}
