/*
 * Serializable image record tied to customerServerId; encrypted and encryptedBlob are both
 * optional, and deleted defaults to false.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val customerServerId: String,
    val mimeType: String,
    val encrypted: ImageEncryptedDataDto? = null,
    val encryptedBlob: ByteArray? = null,
    val capturedAt: Long,
    val deleted: Boolean = false,
)
