/*
 * Serializable sync request with a required sync token; the upload and tombstone lists default to
 * empty when omitted.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageSyncRequestDto(
    val syncToken: String,
    val uploads: List<ImageUploadDto> = emptyList(),
    val tombstones: List<ImageTombstoneUploadDto> = emptyList(),
)
