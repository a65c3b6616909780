/*
 * Serializable sync reply returning a token, the applied upload count, and downloads, tombstones
 * and conflicts, each defaulting empty.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrescriptionSyncResponseDto(
    val syncToken: String,
    val appliedUploads: Int,
    val downloads: List<PrescriptionDownloadDto> = emptyList(),
    val tombstones: List<PrescriptionTombstoneDownloadDto> = emptyList(),
    val conflicts: List<PrescriptionConflictDto> = emptyList()
)
