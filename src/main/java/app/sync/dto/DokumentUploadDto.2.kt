package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * The payload is required, while the server fields default to null and deleted defaults to false.
 */
@Serializable
/**
 * Sync dokument entity transfer model.
 */
data class DokumentUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: DokumentPayloadDto
)
