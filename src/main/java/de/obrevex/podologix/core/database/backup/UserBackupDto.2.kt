package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Serializable user backup. emailVerified defaults to false, so backups without that field still
 * decode.
 */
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
