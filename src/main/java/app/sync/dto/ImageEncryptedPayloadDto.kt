/*
 * Serializable image record that nests an encrypted section; when decoding, lastModified, kundeId,
 * eintragId, fileName, mimeType, contentHash and encrypted must be present, while the nullable
 * fields that have defaults may be left out.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageEncryptedPayloadDto(
    val changeVector: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val kundeId: String,
    val eintragId: String,
    val fileName: String,
    val mimeType: String,
    val originalWidth: Int? = null,
    val originalHeight: Int? = null,
    val contentHash: String,
    val fileHash: String? = null,
    val fileSize: Long? = null,
    val encrypted: ImageEncryptedDataDto,
)
