package app.sync.dto

import de.obrevex.podologix.core.network.dto.DokumentConflictDto
import de.obrevex.podologix.core.network.dto.DokumentDownloadDto
import de.obrevex.podologix.core.network.dto.DokumentTombstoneDownloadDto
import kotlinx.serialization.Serializable

/**
 * Unlike the treatment response, appliedUploads defaults to 0, so a response without it still
 * decodes; every list defaults to empty.
 */
@Serializable
data class DokumentSyncResponseDto(
    val syncToken: String,
    val appliedUploads: Int = 0,
    val downloads: List<DokumentDownloadDto> = emptyList(),
    val tombstones: List<DokumentTombstoneDownloadDto> = emptyList(),
    val conflicts: List<DokumentConflictDto> = emptyList(),
)
