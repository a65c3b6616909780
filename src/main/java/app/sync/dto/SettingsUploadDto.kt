/*
 * Serializable settings upload record with the same shape as the customer upload, but it carries a
 * settings payload.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: SettingsEncryptedPayloadDto,
)
