package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Backup DTO for Dokumentvorlage.
 */
@Serializable
data class DokumentvorlageBackupDto(
    val id: String,
    val userId: String,
    val createdAt: Long,
    val titelEncrypted: String,
    val reihenfolge: Int,
    val beiNeuaufnahme: Boolean,
    val aktiv: Boolean,
    val seitenzahl: Int,
    val felderJson: String = "",
    val dateiGroesse: Long,
    val dateiHash: String,
    val isDirty: Boolean,
    val isUploaded: Boolean,
    val syncStatus: String,
    val lastModified: Long,
    val lastSyncedAt: Long?,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,
    val deletedAt: Long?
)
