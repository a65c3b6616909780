/*
 * Serializable sync request where syncToken is required and the upload and tombstone lists are
 * each empty when omitted.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomerSyncRequestDto(
    val syncToken: String,
    val uploads: List<CustomerUploadDto> = emptyList(),
    val tombstones: List<CustomerTombstoneUploadDto> = emptyList(),
)
