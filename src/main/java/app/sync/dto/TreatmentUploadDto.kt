package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Payload eines einzelnen Behandlungs-Eintrags.
 */
@Serializable
data class TreatmentUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: TreatmentEncryptedPayloadDto,
)
