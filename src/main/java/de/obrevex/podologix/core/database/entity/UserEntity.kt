/*
 * Defines the Room users table that other tables reference through their userId columns.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only emailVerified has a default (false). backupKey, lastLoginAt and subscriptionValidUntil may
 * be null.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: String,
    val email: String,
    val serverSalt: String,
    val backupKey: String?,
    val createdAt: Long,
    val lastLoginAt: Long?,
    val subscriptionValidUntil: Long?,
    val isActive: Boolean,
    val emailVerified: Boolean = false
)
