/*
 * Serializable downloaded document record pairing plain sync metadata with a
 * DokumentVerschluesseltDto payload.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Only serverId, serverVersion and lastModified are required; absent fields decode as empty
 * strings, zero, false, null, or a DokumentVerschluesseltDto built from three nulls.
 */
@Serializable
data class DokumentDownloadDto(
  val serverId: String,
  val serverVersion: Long,
  val changeVector: String? = null,
  val deviceId: String? = null,
  val clientNonce: String? = null,
  val syncHash: String? = null,
  val lastModified: Long,
  val deleted: Boolean = false,
  val kundeId: String = "",
  val vorlageId: String? = null,
  val unterschriebenAm: Long = 0,
  val contentHash: String = "",
  val fileHash: String? = null,
  val fileSize: Long? = null,
  val encrypted: DokumentVerschluesseltDto = DokumentVerschluesseltDto(null, null, null)
)
