package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Serializable backup form of a signed document. The title is kept only in encrypted form, and
 * both hashes are carried along. vorlageId, clientNonce, syncHash and deletedAt may be null.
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
