/*
 * Declares access to the user table: one upsert for writes, lookups by id or of the latest login,
 * a flow per user, and delete by id.
 */
package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.UserEntity
import kotlinx.coroutines.flow.Flow

interface UserDao {
    suspend fun upsertUser(user: UserEntity)

    suspend fun findById(id: String): UserEntity?

    fun observeUser(id: String): Flow<UserEntity?>

    suspend fun getLocalUser(): UserEntity?

    suspend fun deleteById(id: String)
}
