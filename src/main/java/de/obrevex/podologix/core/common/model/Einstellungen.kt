/*
 * Holds one user's settings as an immutable record: display preferences, sync bookkeeping,
 * practice contact data, calendar server access, and appointment and SMS reminder options.
 */
package de.obrevex.podologix.core.common.model

import datetime.Timestamp

/**
 * Only isDirty, standardTerminDauer, druckmodus and the three SMS fields have defaults, so every
 * other field must be passed. The generated equals and hashCode compare logoBytes by array
 * reference rather than by content, because a data class uses the array's own equals.
 */
data class Einstellungen(
    val userId: String,
    val createdAt: Timestamp,
    val languageCode: String,
    val primaryColorHex: String,
    val secondaryColorHex: String,
    val fontScale: Float,
    val syncIntervalMinutes: Int,
    val lastModified: Timestamp,
    val lastSyncedAt: Timestamp?,
    val isDirty: Boolean = false,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,
    val praxisName: String?,
    val praxisAnschrift: String?,
    val praxisTelefon: String?,
    val praxisEmail: String?,
    val logoBytes: ByteArray?,
    val caldavUrl: String?,
    val caldavUsername: String?,
    val caldavPassword: String?,
    val caldavUseDigestAuth: Boolean,
    val caldavHiddenTitles: List<String>,
    val standardTerminDauer: Int = 60,
    val appointmentRemindersEnabled: Boolean,
    val appointmentReminderMinutesBefore: Int,
    val druckmodus: String = "normal",
    val smsReminderEnabled: Boolean = false,
    val smsReminderHoursBefore: Int = 24,
    val smsReminderTemplate: String = "Erinnerung: Ihr Termin bei {praxis} ist am {datum} um {uhrzeit} Uhr."
)
