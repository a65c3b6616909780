package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * serverId and serverVersion are required, while deviceId and deletedAt may be absent and default
 * to null.
 */
@Serializable
/**
 * Sync tombstone delete operation transfer model.
 */
data class DokumentTombstoneDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val deviceId: String? = null,
    val deletedAt: String? = null
)
