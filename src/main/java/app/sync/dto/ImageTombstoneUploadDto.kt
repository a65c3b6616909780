/*
 * Requires only localId, and serverId and serverVersion decode as null when absent.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageTombstoneUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null
)
