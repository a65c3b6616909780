/*
 * Carries one Verordnung record as a serializable backup value, with its free-text fields held as
 * encrypted strings next to its sync bookkeeping.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key to be present. The nullable deletedAt
 * lets the same shape carry entries with or without a deletion time.
 */
@Serializable
data class VerordnungBackupDto(
    val id: String,
    val userId: String,
    val kundeId: String,
    val createdAt: Long,
    val ausstellungsdatum: Long,
    val diagnoseEncrypted: String?,
    val verordnenderArztEncrypted: String?,
    val frequenzEncrypted: String?,
    val verordneteEinheiten: Int,
    val gueltigBis: Long?,
    val notizenEncrypted: String?,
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
    val deletedAt: Long?
)
