package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Bild-Konflikt.
 */
@Serializable
data class ImageConflictDto(
    val localId: String? = null,
    val serverId: String,
    val serverVersion: Long? = null,
    val reason: String
)
