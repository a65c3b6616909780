/*
 * Requires localId and payload, while serverId and serverVersion default to null and deleted
 * defaults to false.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: ImageEncryptedPayloadDto
)
