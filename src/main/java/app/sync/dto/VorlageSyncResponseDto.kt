/*
 * Serializable Vorlage sync reply; unlike the customer and image replies, appliedUploads defaults
 * to 0, so only syncToken is required, and the tombstones and conflicts use Dokument types.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class VorlageSyncResponseDto(
    val syncToken: String,
    val appliedUploads: Int = 0,
    val downloads: List<VorlageDownloadDto> = emptyList(),
    val tombstones: List<DokumentTombstoneDownloadDto> = emptyList(),
    val conflicts: List<DokumentConflictDto> = emptyList(),
)
