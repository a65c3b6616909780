package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Only serverId, serverVersion, lastModified and encrypted are required; every other field has a
 * default when missing.
 */
@Serializable
data class CustomerDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val changeVector: String? = null,
    val deviceId: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val deleted: Boolean = false,
    val hasFussPunkte: Boolean = false,
    val fotoCount: Int = 0,
    val customerNumber: Int? = null,
    val smsReminderOptOut: Boolean = false,
    val encrypted: CustomerEncryptedDataDto
)
