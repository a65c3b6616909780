/*
 * Serializable backup snapshot of one user account; emailVerified alone has a default, so data
 * without it decodes as false.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

@Serializable
data class UserBackupDto(
    val id: String,
    val email: String,
    val serverSalt: String,
    val backupKey: String?,
    val createdAt: Long,
    val lastLoginAt: Long?,
    val subscriptionValidUntil: Long?,
    val isActive: Boolean,
    val emailVerified: Boolean = false,
)
