/*
 * Serializable prescription record from the server, pairing sync metadata with a nested
 * PrescriptionEncryptedDataDto.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input, and deleted then reads false.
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
