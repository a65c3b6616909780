/*
 * Serializable request carrying a sync token with uploads and tombstones, both defaulting to empty
 * lists.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrescriptionSyncRequestDto(
    val syncToken: String,
    val uploads: List<PrescriptionUploadDto> = emptyList(),
    val tombstones: List<PrescriptionTombstoneUploadDto> = emptyList()
)
