package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * deleted defaults to false, so a record without the flag decodes as live, and encrypted is always
 * required.
 */
@Serializable
data class PrescriptionDownloadDto(
    val serverId: String,
    val kundeId: String,
    val serverVersion: Long,
    val changeVector: String? = null,
    val deviceId: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val deleted: Boolean = false,
    val encrypted: PrescriptionEncryptedDataDto
)
