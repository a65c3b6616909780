package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Backup form of one customer row. Personal data travels only in the Encrypted string fields. A
 * backup lacking customerNumber or smsReminderOptOut still decodes, with null and false, so older
 * files stay restorable.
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
    val smsReminderOptOut: Boolean = false,
)
