package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Only localId is required, and serverId and serverVersion may be null.
 */
@Serializable
/**
 * Sync tombstone delete operation transfer model.
 */
data class TreatmentTombstoneUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null
)
