package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Payload für Bilder mit verschlüsselten Daten.
 */
@Serializable
data class ImageEncryptedPayloadDto(
    val changeVector: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    // Klartext-Metadaten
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
    // Verschlüsselte Daten
    val encrypted: ImageEncryptedDataDto,
)
