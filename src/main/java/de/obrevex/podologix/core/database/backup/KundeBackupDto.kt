/*
 * Serializable flat record of one customer row for backup, carrying identity and sync bookkeeping
 * (status, version, dirty flag, timestamps, device, change vector, hash, deletion time), nullable
 * string fields named as encrypted personal and clinical data, a foot-points flag and a photo
 * count, with no logic of its own.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Only customerNumber and smsReminderOptOut have defaults, so kotlinx.serialization decodes input
 * lacking them as null and false; every other key must be present, even the nullable ones.
 */
@Serializable
data class KundeBackupDto(
    val id: String,
    val userId: String,
    val createdAt: Long,
    val syncStatus: String,
    val isDirty: Boolean,
    val lastModified: Long,
    val lastSyncedAt: Long?,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,
    val deletedAt: Long?,
    val anredeEncrypted: String?,
    val titelEncrypted: String?,
    val vornameEncrypted: String?,
    val nachnameEncrypted: String?,
    val geburtsdatumEncrypted: String?,
    val strasseEncrypted: String?,
    val plzEncrypted: String?,
    val ortEncrypted: String?,
    val telefonEncrypted: String?,
    val mobilEncrypted: String?,
    val emailEncrypted: String?,
    val notizenEncrypted: String?,
    val diagnoseEncrypted: String?,
    val schmerzEncrypted: String?,
    val anamneseEncrypted: String?,
    val hasFussPunkte: Boolean,
    val fotoCount: Int,
    val customerNumber: Int? = null,
    val smsReminderOptOut: Boolean = false
)
