package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Only localId is required, and serverId and serverVersion default to null when absent.
 */
@Serializable
/**
 * Sync tombstone delete operation transfer model.
 */
data class DokumentTombstoneUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null
)
