package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Defaults let a manifest that omits formatVersion, encrypted or encryption still decode, as
 * version 1, AES-256-GCM encrypted.
 */
@Serializable
data class BackupManifestDto(
    val formatVersion: Int = 1,
    val appVersion: String,
    val createdAt: Long,
    val userId: String,
    val encrypted: Boolean = true,
    val encryption: String = "AES-256-GCM",
)
