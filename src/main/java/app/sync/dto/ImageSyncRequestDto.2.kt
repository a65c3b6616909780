package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Sync-Anfrage für Bilder: (syncToken, uploads, tombstones)
 */
@Serializable
data class ImageSyncRequestDto(
    val syncToken: String,
    val uploads: List<ImageUploadDto> = emptyList(),
    val tombstones: List<ImageTombstoneUploadDto> = emptyList(),
)
