package de.obrevex.podologix.features.backup.api

import kotlinx.datetime.Instant
import storage.SecureStorage

/**
 * Logik für die Erinnerung, ein Backup zu erstellen.
 */
class BackupReminder(private val secureStorage: SecureStorage) {

    /**
     * Stored per user; a missing or unparseable value gives null, which callers treat as never
     * backed up.
     */
    public fun readLastBackupAt(userId: String): Instant? =
        secureStorage.getString("last_backup_at_$userId")?.let { raw ->
            runCatching { Instant.parse(raw) }.getOrNull()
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
