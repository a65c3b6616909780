/*
 * Holds one signed-document record in backup form, handled by the kotlinx.serialization plugin,
 * and every property is required on input because none has a default value.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Nullable properties such as vorlageId and deletedAt must still appear in serialized input,
 * possibly as an explicit null.
 */
@Serializable
data class UnterschriebenesDokumentBackupDto(
  val id: String,
  val userId: String,
  val kundeId: String,
  val createdAt: Long,
  val vorlageId: String?,
  val vorlageTitelEncrypted: String,
  val vorlageHash: String,
  val unterschriebenAm: Long,
  val geraet: String,
  val dokumentHash: String,
  val dateiGroesse: Long,
  val isDirty: Boolean,
  val isUploaded: Boolean,
  val syncStatus: String,
  val lastModified: Long,
  val lastSyncedAt: Long?,
  val serverVersion: Long,
  val clientNonce: String?,
  val deviceId: String,
  val changeVector: String,
  val syncHash: String?,
  val deletedAt: Long?,
)
