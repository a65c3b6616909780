/*
 * Runs one automatic backup for a user: it checks the automatic switch in secure storage, that the
 * stored SAF folder still has a persisted write permission and a readable display name, and that
 * the last recorded backup is at least a day old. It then creates a zip document named by
 * BackupFileNames, passes it to BackupManager.readBackup and prunes this user's backup files down
 * to seven. The folder URI is read again from BackupFolder at each stage. ensureScheduled calls
 * run directly for the stored "user_id", and AutoBackupTask binds run to one fixed user.
 */
package de.obrevex.podologix.features.backup.api

import android.net.Uri
import android.provider.DocumentsContract
import de.obrevex.podologix.features.backup.data.BackupManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import storage.SecureStorage
import timber.log.Timber
import kotlin.time.Duration.Companion.days

public class BackupServices(
    public val secureStorage: SecureStorage,
    public val backupOrdner: BackupFolder,
    public val backupErinnerung: BackupReminder,
    public val backupService: BackupManager,
) {

    public fun autoEnabled(): Boolean =
        secureStorage.getBoolean(BackupReminder.SCHLUESSEL_AUTOMATISCHES_BACKUP, false)

    /** No backup worker exists: runs [run] at once for the stored user. */
    public suspend fun ensureScheduled() {
        // With no stored "user_id" nothing happens, and the Boolean from run is dropped.
        secureStorage.getString("user_id")?.let { run(it) }
    }

    /**
     * Führt ein automatisches Backup durch, wenn die Automatik aktiviert ist,
     * der Ordner beschreibbar ist und das letzte Backup mindestens einen Tag zurückliegt.
     *
     * Liefert true, wenn das Backup angelegt wurde.
     */
    public suspend fun run(userId: String): Boolean = withContext(Dispatchers.IO) {
        // This first timestamp is only for the one-day check; the file name uses the later jetzt.
        val monent = Clock.System.now()

        // Prüfen ob Automatik aktiviert
        val automatikAktiv = secureStorage.getBoolean(
            BackupReminder.SCHLUESSEL_AUTOMATISCHES_BACKUP,
            false,
        )

        // Prüfen ob Ordner gesetzt und noch zugänglich
        val ordnerUri = backupOrdner.getBackupFolderUri()
        // All three conditions must hold; readDisplayName sits in runCatching, so a folder that
        // throws on query counts as having no access.
        val hatRechte = ordnerUri != null &&
            backupOrdner.context.contentResolver.persistedUriPermissions.any {
                it.uri == ordnerUri && it.isWritePermission
            } &&
            runCatching {
                backupOrdner.readDisplayName(ordnerUri) != null
            }.getOrDefault(false)

        // Prüfen ob Intervall abgelaufen
        val letztesBackup = backupErinnerung.readLastBackupAt(userId)
        if (!automatikAktiv || !hatRechte) return@withContext false
        // Example: last backup yesterday at 10:00 and now 09:00 gives 23 hours, under one day, so
        // false; from 10:00 on it proceeds, and with no recorded backup it always proceeds.
        if (letztesBackup != null && monent < letztesBackup + 1.days) return@withContext false

        // Backup durchführen
        val jetzt = Clock.System.now()
        val basis = backupOrdner.getBackupFolderUri()
        // A null folder URI, a null return from createDocument or a thrown exception all leave
        // ziel null.
        val ziel = basis?.let { ordner ->
            val ordnerDokument = DocumentsContract.buildDocumentUriUsingTree(
                ordner,
                DocumentsContract.getTreeDocumentId(ordner),
            )
            runCatching {
                DocumentsContract.createDocument(
                    backupOrdner.context.contentResolver,
                    ordnerDokument,
                    BACKUP_MIME_TYPE,
                    BackupFileNames.buildBackupFileName(userId, jetzt),
                )
            }.onFailure { Timber.w(it, "Backup-Datei konnte nicht angelegt werden") }.getOrNull()
        }
        if (ziel == null) {
            Timber.w("Automatisches Backup: Zieldatei konnte nicht angelegt werden")
            return@withContext false
        }

        // The new document URI and the user ID go to readBackup, and only its Result decides
        // whether the run counts as successful.
        val ergebnis = backupService.readBackup(ziel, userId)

        if (ergebnis.isFailure) {
            Timber.w(
                ergebnis.exceptionOrNull(),
                "Automatisches Backup fehlgeschlagen",
            )
            return@withContext false
        }

        // Alte Backups aufräumen
        val context = backupOrdner.context
        val treeUri = backupOrdner.getBackupFolderUri()
        // Lists only children whose names match this user's pattern; a failed query or null cursor
        // yields an empty list, so pruning is skipped.
        val backups: List<Pair<Uri, String>> = if (treeUri == null) {
            emptyList()
        } else {
            val ordner = DocumentsContract.buildChildDocumentsUriUsingTree(
                treeUri,
                DocumentsContract.getTreeDocumentId(treeUri),
            )
            runCatching {
                context.contentResolver.query(
                    ordner,
                    arrayOf(
                        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    ),
                    null,
                    null,
                    null,
                )?.use { cursor ->
                    buildList {
                        while (cursor.moveToNext()) {
                            // Rows without a display name are ignored instead of failing the scan.
                            val name = cursor.getString(1) ?: continue
                            if (!BackupFileNames.isBackupFileFor(name, userId)) continue
                            add(
                                DocumentsContract.buildDocumentUriUsingTree(
                                    treeUri,
                                    cursor.getString(0),
                                ) to name,
                            )
                        }
                    }
                } ?: emptyList()
            }.getOrDefault(emptyList())
        }
        // Erst ab mehr als sieben Backups wird aufgeräumt
        if (backups.size > 7) {
            // After sorting with BackupEntryNameComparator the last seven are kept, so ten
            // matching files delete the first three in comparator order.
            backups.sortedWith(BackupEntryNameComparator())
                .dropLast(7)
                .forEach { (uri, anzeigename) ->
                    runCatching {
                        DocumentsContract.deleteDocument(context.contentResolver, uri)
                    }.onFailure {
                        // A failed delete is logged and the loop goes on; run still returns true.
                        Timber.w(it, "Altes Backup %s nicht loeschbar", anzeigename)
                    }
                }
        }

        Timber.i("Automatisches Backup angelegt")
        true
    }
}

/** What DI id 66 gives home. */
public typealias BackupAutomationScheduler = BackupServices

/** One automatic backup run for [userId]. */
public class AutoBackupTask(private val services: BackupServices, private val userId: String) {
    /**
     * Delegates to BackupServices.run, so all its checks and pruning apply.
     */
    public suspend operator fun invoke(): Boolean = services.run(userId)
}
