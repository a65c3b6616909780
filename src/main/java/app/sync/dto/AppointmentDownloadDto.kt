/*
 * Holds one appointment as received in a sync download, with scheduling and versioning fields at
 * the top level and its text fields nested in an AppointmentEncryptedDataDto.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Keys without a default, such as serverId, startTime and encrypted, must be present when
 * decoding, while missing optional keys take their defaults.
 */
@Serializable
data class AppointmentDownloadDto(
    val serverId: String,
    val kundeId: String? = null,
    val serverVersion: Long,
    val changeVector: String? = null,
    val deviceId: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val deleted: Boolean = false,
    val startTime: Long,
    val endTime: Long,
    val isAllDay: Boolean = false,
    val caldavUid: String? = null,
    val colorHex: String? = null,
    val encrypted: AppointmentEncryptedDataDto
)
