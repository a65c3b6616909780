/*
 * Serializable settings record combining sync metadata, display and reminder preferences, and a
 * nested SettingsEncryptedDataDto.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization fills defaulted fields when they are missing from the input, but decoding
 * fails without serverId, serverVersion, lastModified or encrypted.
 */
@Serializable
data class SettingsDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val changeVector: String? = null,
    val deviceId: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val deleted: Boolean = false,
    val languageCode: String = "de",
    val primaryColorHex: String? = null,
    val secondaryColorHex: String? = null,
    val fontScale: Float = 1.0f,
    val syncIntervalMinutes: Int = 15,
    val appointmentRemindersEnabled: Boolean = true,
    val appointmentReminderMinutesBefore: Int = 15,
    val encrypted: SettingsEncryptedDataDto,
)
