package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * serverId and serverVersion are required, while deviceId and deletedAt default to null when
 * absent.
 */
@Serializable
/**
 * Sync tombstone delete operation transfer model.
 */
data class TreatmentTombstoneDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val deviceId: String? = null,
    val deletedAt: String? = null
)
