package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Same shape as CustomerConflictDto, but kept as a separate type.
 */
@Serializable
data class ImageConflictDto(
    val localId: String? = null,
    val serverId: String,
    val serverVersion: Long? = null,
    val reason: String
)
