/*
 * Kotlinx-serializable upload item pairing a local appointment id with its encrypted payload; the
 * server fields default to null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppointmentUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: AppointmentEncryptedPayloadDto,
)
