package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the JSON; serverId, serverVersion, lastModified,
 * startTime, endTime and encrypted must be present or decoding fails.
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
