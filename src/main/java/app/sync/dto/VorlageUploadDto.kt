/*
 * Serializable upload entry needing localId and payload; serverId and serverVersion default to
 * null, and deleted defaults to false.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class VorlageUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: VorlagePayloadDto,
)
