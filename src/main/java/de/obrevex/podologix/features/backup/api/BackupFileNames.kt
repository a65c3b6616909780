package de.obrevex.podologix.features.backup.api

import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

public object BackupFileNames {

    /**
     * Uses the device's current time zone, so the same instant gives different names after a zone
     * change.
     */
    private val formatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss").withZone(ZoneId.systemDefault())

    /**
     * Dateiname nach dem Muster `podologix_yyyy-MM-dd_HH-mm-ss_<ersten 8 Zeichen der User-ID>.zip`.
     * Die User-ID ordnet die Datei dem Account zu.
     */
    public fun buildBackupFileName(userId: String, zeitpunkt: Instant): String {
        // Only the first 8 characters of the user ID are used; IDs sharing that prefix produce
        // matching names.
        return "podologix_${formatter.format(zeitpunkt.toJavaInstant())}_${userId.take(8)}.zip"
    }

    /** Prüft, ob ein Dateiname zu einem bestimmten Account gehört. */
    public fun isBackupFileFor(fileName: String, userId: String): Boolean {
        // Matches on prefix and suffix only, not on the timestamp format in between.
        return fileName.startsWith("podologix_") &&
            fileName.endsWith("_${userId.take(8)}.zip")
    }
}
