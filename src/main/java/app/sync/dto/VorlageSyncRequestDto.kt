package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Sync-Anfrage für Vorlagen: (syncToken, uploads, tombstones)
 */
@Serializable
data class VorlageSyncRequestDto(
    val syncToken: String,
    val uploads: List<VorlageUploadDto> = emptyList(),
    val tombstones: List<DokumentTombstoneUploadDto> = emptyList(),
)
