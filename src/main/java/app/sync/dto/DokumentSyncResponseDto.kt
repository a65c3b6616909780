package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Antwort eines Dokument-Syncs.
 */
@Serializable
class DokumentSyncResponseDto(
    val syncToken: String,
    val appliedUploads: Int = 0,
    val downloads: List<DokumentVerschluesseltDto> = emptyList(),
    val tombstones: List<DokumentTombstoneDownloadDto> = emptyList(),
    val conflicts: List<DokumentUploadDto> = emptyList(),
)
