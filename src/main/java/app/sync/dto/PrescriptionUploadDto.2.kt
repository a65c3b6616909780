package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Payload eines einzelnen Verordnungs-Eintrags.
 */
@Serializable
data class PrescriptionUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: PrescriptionEncryptedPayloadDto,
)
