package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Antwort eines Dokument-Syncs.
 */
@Serializable
data class DokumentSyncResponseDto(
    val syncToken: String,
    val appliedUploads: Int = 0,
    val downloads: List<DokumentDownloadDto> = emptyList(),
    val tombstones: List<DokumentTombstoneDownloadDto> = emptyList(),
    val conflicts: List<DokumentConflictDto> = emptyList(),
)
