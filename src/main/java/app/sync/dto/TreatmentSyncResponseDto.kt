/*
 * Serializable treatment sync response that returns a sync token, an applied-upload count, and
 * download, tombstone and conflict lists that decode as empty when absent.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TreatmentSyncResponseDto(
    val syncToken: String,
    val appliedUploads: Int,
    val downloads: List<TreatmentDownloadDto> = emptyList(),
    val tombstones: List<TreatmentTombstoneDownloadDto> = emptyList(),
    val conflicts: List<TreatmentConflictDto> = emptyList(),
)
