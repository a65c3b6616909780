package app.model

import datetime.Timestamp

/**
 * Signed document entity
 */
data class UnterschriebenesDokument(
    val id: String,
    val userId: String,  
    val kundeId: String,
    val createdAt: Timestamp,
    val vorlageId: String?,
    val vorlageTitel: String,
    val vorlageHash: String,
    val unterschriebenAm: Timestamp,
    val geraet: String,
    val dokumentHash: String,
    val dateiGroesse: Long,
    val isDirty: Boolean,
    val isUploaded: Boolean,  // Whether the PDF has been uploaded
    val syncStatus: SyncStatus,
    val lastModified: Timestamp,
    val lastSyncedAt: Timestamp?,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,
    val deletedAt: Timestamp?
)
