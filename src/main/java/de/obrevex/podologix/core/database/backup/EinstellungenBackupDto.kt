/*
 * Carries one user's settings record as a serializable backup value. Display, sync and reminder
 * options are plain fields, while the practice details, logo and CalDAV credentials are stored in
 * fields that hold already-encrypted strings.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Only the last four properties have defaults, so kotlinx.serialization can still decode a backup
 * that lacks those keys. The default SMS template keeps {praxis}, {datum} and {uhrzeit} as literal
 * placeholder text.
 */
@Serializable
data class EinstellungenBackupDto(
    val userId: String,
    val createdAt: Long,
    val languageCode: String,
    val primaryColorHex: String,
    val secondaryColorHex: String,
    val fontScale: Double,
    val syncIntervalMinutes: Int,
    val lastModified: Long,
    val lastSyncedAt: Long?,
    val isDirty: Boolean,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,
    val praxisNameEncrypted: String?,
    val praxisAnschriftEncrypted: String?,
    val praxisTelefonEncrypted: String?,
    val praxisEmailEncrypted: String?,
    val logoBase64Encrypted: String?,
    val caldavUrlEncrypted: String?,
    val caldavUsernameEncrypted: String?,
    val caldavPasswordEncrypted: String?,
    val caldavUseDigestAuth: Boolean,
    val caldavHiddenTitlesEncrypted: String?,
    val standardTerminDauer: Int,
    val appointmentRemindersEnabled: Boolean,
    val appointmentReminderMinutesBefore: Int,
    val druckmodus: String = "normal",
    val smsReminderEnabled: Boolean = false,
    val smsReminderHoursBefore: Int = 24,
    val smsReminderTemplate: String = "Erinnerung: Ihr Termin bei {praxis} ist am {datum} um {uhrzeit} Uhr."
)
