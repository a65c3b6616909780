package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Bild-Download DTO.
 */
@Serializable
data class ImageDownloadDto(
    val serverId: String,
    val kundeId: String,
    val eintragId: String,
    val serverVersion: Long,
    val changeVector: String? = null,
    val deviceId: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val deleted: Boolean = false,
    val fileName: String,
    val mimeType: String,
    val originalWidth: Int? = null,
    val originalHeight: Int? = null,
    val contentHash: String,
    val fileHash: String? = null,
    val fileSize: Long? = null,
    val encrypted: ImageEncryptedDataDto
)
