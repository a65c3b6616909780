/*
 * Serializable image sync reply in which syncToken and appliedUploads must be present, while the
 * downloads, tombstones and conflicts lists each default to empty.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageSyncResponseDto(
    val syncToken: String,
    val appliedUploads: Int,
    val downloads: List<ImageDownloadDto> = emptyList(),
    val tombstones: List<ImageTombstoneDownloadDto> = emptyList(),
    val conflicts: List<ImageConflictDto> = emptyList(),
)
