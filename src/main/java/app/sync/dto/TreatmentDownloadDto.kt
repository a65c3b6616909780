/*
 * Serializable downloaded treatment record with sync metadata and a nested payload.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Besides serverId, serverVersion and lastModified, kundeId and encrypted have no defaults, so
 * decoding fails without them; bildCount defaults to zero.
 */
@Serializable
data class TreatmentDownloadDto(
  val serverId: String,
  val kundeId: String,
  val serverVersion: Long,
  val changeVector: String? = null,
  val deviceId: String? = null,
  val clientNonce: String? = null,
  val syncHash: String? = null,
  val lastModified: Long,
  val deleted: Boolean = false,
  val terminId: String? = null,
  val verordnungId: String? = null,
  val bildCount: Int = 0,
  val encrypted: TreatmentEncryptedDataDto
)
