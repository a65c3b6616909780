/*
 * Serializable customer sync reply in which syncToken and appliedUploads must be present, while
 * the downloads, tombstones and conflicts lists each default to empty.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomerSyncResponseDto(
    val syncToken: String,
    val appliedUploads: Int,
    val downloads: List<CustomerDownloadDto> = emptyList(),
    val tombstones: List<CustomerTombstoneDownloadDto> = emptyList(),
    val conflicts: List<CustomerConflictDto> = emptyList(),
)
