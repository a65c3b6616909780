/*
 * Holds one treatment image's metadata and sync state as a serializable record for backups,
 * carrying its file name, hashes, size and encrypted thumbnail string rather than the image bytes.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property names as keys, so renaming a field changes the stored
 * format and breaks reading older backups.
 */
@Serializable
data class BehandlungsbildBackupDto(
    val id: String,
    val userId: String,
    val kundeId: String,
    val eintragId: String,
    val createdAt: Long,
    val fileName: String,
    val thumbnailEncrypted: String,
    val mimeType: String,
    val originalWidth: Int?,
    val originalHeight: Int?,
    val contentHash: String,
    val fileHash: String?,
    val fileSize: Long?,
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
    val deletedAt: Long?,
)
