package de.obrevex.podologix.core.database.entity

import androidx.room.PrimaryKey

/**
 * Room row for one treatment image, tied to both kundeId and eintragId. The row keeps only the
 * encrypted thumbnail and metadata. Width, height, fileHash and fileSize may be null.
 */
data class BehandlungsbildEntity(
    @PrimaryKey val id: String,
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
    val deletedAt: Long?
)
