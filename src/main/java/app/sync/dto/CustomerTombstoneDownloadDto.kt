/*
 * Holds a required serverId and serverVersion, while deviceId and deletedAt default to null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomerTombstoneDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val deviceId: String? = null,
    val deletedAt: String? = null
)
