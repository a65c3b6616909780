package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.UserEntity

interface UserDao {
    suspend fun upsertUser(user: UserEntity)

    suspend fun findById(id: String): UserEntity?
}
