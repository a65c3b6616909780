package app.model

import datetime.Timestamp

/**
 * Metadata row for a treatment image, with an optional thumbnail.
 */
data class Behandlungsbild(
    val id: String,
    val userId: String,
    val kundeId: String,
    val eintragId: String,
    val createdAt: Timestamp,
    val fileName: String,
    val thumbnail: ByteArray?,
    val mimeType: String,
    val originalWidth: Int?,
    val originalHeight: Int?,
    override val contentHash: String,
    override val fileHash: String?,
    override val fileSize: Long?,
    override val isDirty: Boolean,
    override val isUploaded: Boolean,
    override val syncStatus: SyncStatus,
    override val lastModified: Timestamp,
    override val lastSyncedAt: Timestamp?,
    override val serverVersion: Long,
    override val clientNonce: String?,
    override val deviceId: String,
    override val changeVector: String,
    override val syncHash: String?,
    override val deletedAt: Timestamp?,
) : MediaSyncEntity
