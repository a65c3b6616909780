/*
 * Describes a backup's format, origin, owner and encryption.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Input missing a defaulted field decodes using that default.
 */
@Serializable
data class BackupManifestDto(
    val formatVersion: Int = 1,
    val appVersion: String,
    val createdAt: Long,
    val userId: String,
    val encrypted: Boolean = true,
    val encryption: String = "AES-256-GCM"
)
