/*
 * Serializable sync request: a required syncToken, with uploads and tombstones defaulting to empty
 * lists when omitted.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class DokumentSyncRequestDto(
    val syncToken: String,
    val uploads: List<DokumentUploadDto> = emptyList(),
    val tombstones: List<DokumentTombstoneUploadDto> = emptyList()
)
