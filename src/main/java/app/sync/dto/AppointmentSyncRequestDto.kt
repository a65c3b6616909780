/*
 * Sync request body with a required syncToken; uploads and tombstones decode as empty lists when
 * absent.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppointmentSyncRequestDto(
    val syncToken: String,
    val uploads: List<AppointmentUploadDto> = emptyList(),
    val tombstones: List<AppointmentTombstoneUploadDto> = emptyList()
)
