/*
 * Serializable reply for one appointment sync exchange.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Lists left out of the payload decode as empty lists rather than failing.
 */
@Serializable
data class AppointmentSyncResponseDto(
  val syncToken: String,
  val appliedUploads: Int,
  val downloads: List<AppointmentDownloadDto> = emptyList(),
  val tombstones: List<AppointmentTombstoneDownloadDto> = emptyList(),
  val conflicts: List<AppointmentConflictDto> = emptyList()
)
