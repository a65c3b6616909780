/*
 * Serializable treatment sync request that sends a sync token with upload and tombstone lists,
 * both defaulting to empty.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TreatmentSyncRequestDto(
    val syncToken: String,
    val uploads: List<TreatmentUploadDto> = emptyList(),
    val tombstones: List<TreatmentTombstoneUploadDto> = emptyList(),
)
