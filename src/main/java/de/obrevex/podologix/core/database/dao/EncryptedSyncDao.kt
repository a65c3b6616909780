/*
 * Declares a generic per-user DAO contract for any entity type T: an observed list, lookup by id,
 * update, and delete by id.
 */
package de.obrevex.podologix.core.database.dao

import kotlinx.coroutines.flow.Flow

/**
 * The reads and writes every encrypted, synced table's DAO offers (DokumentvorlageDao).
 */
interface EncryptedSyncDao<T> {
    fun observeAll(userId: String): Flow<List<T>>

    suspend fun getById(id: String): T?

    suspend fun update(entity: T)

    suspend fun deleteById(id: String)
}
