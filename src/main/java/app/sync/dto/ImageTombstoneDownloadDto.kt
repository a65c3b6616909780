/*
 * Requires serverId and serverVersion, while deviceId and deletedAt may be missing and become
 * null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageTombstoneDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val deviceId: String? = null,
    val deletedAt: String? = null
)
