/*
 * Room entity holding one settings row per user in the "einstellungen" table, because userId alone
 * is the primary key. It keeps display and sync preferences in plain columns, practice details and
 * CalDAV credentials as encrypted strings, and sync bookkeeping such as isDirty, serverVersion and
 * changeVector. Trailing fields have defaults so callers may omit them when constructing.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This entity declares no foreign key to UserEntity, unlike kunden, so deleting a user does not
 * cascade here. The {praxis}, {datum} and {uhrzeit} placeholders in the SMS template default are
 * stored literally and are not filled in by this class.
 */
@Entity(tableName = "einstellungen")
data class EinstellungenEntity(
    @PrimaryKey val userId: String,
    val createdAt: Long,
    val languageCode: String,
    val primaryColorHex: String,
    val secondaryColorHex: String,
    val fontScale: Float,
    val syncIntervalMinutes: Int,
    val lastModified: Long,
    val lastSyncedAt: Long?,
    val isDirty: Boolean,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,

    // Encrypted fields
    val praxisNameEncrypted: String?,
    val praxisAnschriftEncrypted: String?,
    val praxisTelefonEncrypted: String?,
    val praxisEmailEncrypted: String?,
    val logoBase64Encrypted: String?,
    val caldavUrlEncrypted: String?,
    val caldavUsernameEncrypted: String?,
    val caldavPasswordEncrypted: String?,
    val caldavUseDigestAuth: Boolean,
    // Encrypted appointment titles hidden in the calendar view.
    val caldavHiddenTitlesEncrypted: String? = null,
    // Default duration for new appointments.
    val standardTerminDauer: Int = 60,
    // Appointment reminder settings.
    val appointmentRemindersEnabled: Boolean = true,
    val appointmentReminderMinutesBefore: Int = 15,
    // Print mode.
    val druckmodus: String = "normal",
    // SMS reminder settings.
    val smsReminderEnabled: Boolean = false,
    val smsReminderHoursBefore: Int = 24,
    val smsReminderTemplate: String = "Erinnerung: Ihr Termin bei {praxis} ist am {datum} um {uhrzeit} Uhr.",
    // Encrypted preset payload.
    val basisEncrypted: String? = null
)
