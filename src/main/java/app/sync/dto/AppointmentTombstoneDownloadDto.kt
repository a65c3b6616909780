/*
 * Serializable appointment tombstone entry.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Only serverId and serverVersion must be present when decoding.
 */
@Serializable
data class AppointmentTombstoneDownloadDto(
  val serverId: String,
  val serverVersion: Long,
  val deviceId: String? = null,
  val deletedAt: String? = null
)
