/*
 * Holds one treatment entry as a serializable backup record. The clinical texts stay only in their
 * encrypted string form, next to the sync metadata and the image count.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Only verordnungId has a default, so input that lacks this key still decodes to null; under
 * default settings every other property must be present.
 */
@Serializable
data class BehandlungseintragBackupDto(
    val id: String,
    val userId: String,
    val kundeId: String,
    val terminId: String?,
    val verordnungId: String? = null,
    val createdAt: Long,
    val datum: Long,
    val diagnoseEncrypted: String?,
    val behandlungEncrypted: String?,
    val materialienEncrypted: String?,
    val empfehlungenEncrypted: String?,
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
    val deletedAt: Long?,
    val bildCount: Int,
)
