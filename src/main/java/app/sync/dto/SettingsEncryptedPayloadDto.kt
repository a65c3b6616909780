/*
 * Serializable settings payload in which only lastModified and the nested encrypted block must be
 * present; every other field falls back to a default: null for the nullable strings, "de" for
 * languageCode, 1.0 for fontScale, true for reminders and 15 for both minute counts.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsEncryptedPayloadDto(
    val changeVector: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val languageCode: String = "de",
    val primaryColorHex: String? = null,
    val secondaryColorHex: String? = null,
    val fontScale: Float = 1.0f,
    val syncIntervalMinutes: Int = 15,
    val appointmentRemindersEnabled: Boolean = true,
    val appointmentReminderMinutesBefore: Int = 15,
    val encrypted: SettingsEncryptedDataDto,
)
