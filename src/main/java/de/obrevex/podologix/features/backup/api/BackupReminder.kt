package de.obrevex.podologix.features.backup.api

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import storage.SecureStorage
import kotlin.time.Duration.Companion.days

/**
 * Logik für die Erinnerung, ein Backup zu erstellen.
 */
class BackupReminder(internal val secureStorage: SecureStorage) {

    /**
     * Stored per user; a missing or unparseable value gives null, which callers treat as never
     * backed up.
     */
    public fun readLastBackupAt(userId: String): Instant? =
        secureStorage.getString("last_backup_at_$userId")?.let { raw ->
            runCatching { Instant.parse(raw) }.getOrNull()
        }

    public fun recordBackupCompleted(userId: String, at: Instant) {
        secureStorage.putString("last_backup_at_$userId", at.toString())
    }

    /** Stores the interval as [readReminderIntervalDays] reads it (text; 0 off). */
    public fun saveReminderIntervalDays(days: Int) {
        secureStorage.putString("backup_reminder_interval_days", days.toString())
    }

    /** 0 turns the reminder off. */
    public fun readReminderIntervalDays(): Int =
        secureStorage.getString("backup_reminder_interval_days")?.toIntOrNull() ?: 30

    /** Due when the interval is on, no snooze runs and the last backup is missing or older than the interval. */
    public fun isReminderDue(userId: String): Boolean {
        val days = readReminderIntervalDays()
        if (days == 0) return false
        val now = Clock.System.now()
        val snoozeUntil = secureStorage.getString("backup_reminder_snooze_until_$userId")
            ?.let { runCatching { Instant.parse(it) }.getOrNull() }
        if (snoozeUntil != null && now < snoozeUntil) return false
        val last = readLastBackupAt(userId) ?: return true
        return now >= last + days.days
    }

    /**
     * Values are interval days; 0 is one of the offered choices.
     */
    public companion object {
        /** Auswahlmöglichkeiten für das Erinnerungsintervall. */
        public val INTERVALL_AUSWAHL: List<Int> = listOf(7, 14, 30, 90, 0)

        /** Schlüssel für den Schalter des automatischen Backups. */
        public const val SCHLUESSEL_AUTOMATISCHES_BACKUP: String = "backup_automatic_enabled"
    }
}

/** MIME-Typ der Backup-Dateien. */
internal const val BACKUP_MIME_TYPE: String = "application/zip"
