/*
 * Packs one user's database export, with its treatment images, document templates and signed
 * documents, into a zip archive, and restores such an archive. On import, all checks run before
 * anything is stored. The database is then replaced in one Room transaction, and the files on disk
 * are rewritten after that. imageFile and resolveDocumentFile give each id its disk path in
 * export, import checks and import writing alike, so archive entries and files match by id. The
 * URI entry points move data between a content URI and a temporary cache file on the IO dispatcher
 * and wrap failures in Result.
 */
package de.obrevex.podologix.features.backup.data

import android.content.Context
import android.net.Uri
import androidx.room.withTransaction
import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.backup.BackupCodec
import de.obrevex.podologix.core.database.backup.BackupDatabaseDto
import de.obrevex.podologix.core.database.backup.BackupManifestDto
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.DokumentvorlageDao
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.SyncStateDao
import de.obrevex.podologix.core.database.dao.UnterschriebenesDokumentDao
import de.obrevex.podologix.core.database.dao.UserDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.features.backup.api.BackupReminder
import app.imagestore.EncryptedImageStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import importer.V1Importer
import app.backup.dto.V1ExportDto
import logging.Logger2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * The DAOs are not kept as fields; they are only handed to the codec built below.
 */
class BackupManager(
    val context: Context,
    val database: PodologixDatabase,
    userDao: UserDao,
    kundeDao: KundeDao,
    appointmentDao: AppointmentDao,
    behandlungseintragDao: BehandlungseintragDao,
    behandlungsbildDao: BehandlungsbildDao,
    einstellungenDao: EinstellungenDao,
    deletedEntityDao: DeletedEntityDao,
    syncOperationDao: SyncOperationDao,
    syncStateDao: SyncStateDao,
    verordnungDao: VerordnungDao,
    dokumentvorlageDao: DokumentvorlageDao,
    unterschriebenesDokumentDao: UnterschriebenesDokumentDao,
    imageFileRepository: EncryptedImageStore,
    val keyProvider: CachedBytes,
    private val v1Importer: V1Importer,
    val backupReminder: BackupReminder,
) {
    // Der Datenbank-Import läuft über eine Room-Transaktion
    private val backupCodec: BackupCodec = BackupCodec(
        userDao = userDao,
        kundeDao = kundeDao,
        appointmentDao = appointmentDao,
        behandlungseintragDao = behandlungseintragDao,
        behandlungsbildDao = behandlungsbildDao,
        einstellungenDao = einstellungenDao,
        deletedEntityDao = deletedEntityDao,
        syncOperationDao = syncOperationDao,
        syncStateDao = syncStateDao,
        verordnungDao = verordnungDao,
        dokumentvorlageDao = dokumentvorlageDao,
        unterschriebenesDokumentDao = unterschriebenesDokumentDao,
    ) { block -> database.withTransaction(block) }

    /**
     * Entries are written in the order manifest, database, then binaries. A binary whose file is
     * missing is logged and skipped, so the archive can hold fewer binary entries than
     * database.json has rows. FileOutputStream overwrites any existing output file.
     */
    suspend fun exportBackup(output: File, userId: String) {
        FileOutputStream(output).use { fileOut ->
            ZipOutputStream(fileOut).use { zip ->
                // Manifest
                val manifest = BackupManifestDto(
                    createdAt = System.currentTimeMillis(),
                    appVersion = context.packageManager
                        .getPackageInfo(context.packageName, 0).versionName ?: "unknown",
                    userId = userId,
                )
                // The shared codec Json instance is used here and when importing decodes the
                // manifest, so both sides use the same format.
                val manifestJson = BackupCodec.json.encodeToString(BackupManifestDto.serializer(), manifest)
                zip.putNextEntry(ZipEntry("manifest.json"))
                zip.write(manifestJson.toByteArray(Charsets.UTF_8))
                zip.closeEntry()

                // Database JSON
                val dto = backupCodec.exportDatabase(userId)
                val databaseJson = BackupCodec.json.encodeToString(BackupDatabaseDto.serializer(), dto)
                zip.putNextEntry(ZipEntry("database.json"))
                zip.write(databaseJson.toByteArray(Charsets.UTF_8))
                zip.closeEntry()

                // Behandlungsbilder
                for (image in dto.treatmentImages) {
                    // The path comes from the two-character shard of the id, the same path that
                    // importing writes to.
                    val file = imageFile(image.id)
                    if (!file.exists()) {
                        Logger2.w("Skipping missing image file for export: %s", image.id)
                        continue
                    }
                    // The entry name comes from the codec's path helper, and importBackup looks
                    // the bytes up with the same helper, so the two must agree.
                    zip.putNextEntry(ZipEntry(BackupCodec.paths.bildEintrag(image.id)))
                    // Only the file stream is closed here; the bytes go into the current zip
                    // entry, and the zip stays open.
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }

                // Dokumentvorlagen
                for (vorlage in dto.documentTemplates) {
                    writeEntry(
                        zip,
                        resolveDocumentFile("dokumentvorlagen", vorlage.id),
                        BackupCodec.paths.vorlageEintrag(vorlage.id),
                        vorlage.id,
                    )
                }

                // Unterschriebene Dokumente
                for (dokument in dto.signedDocuments) {
                    writeEntry(
                        zip,
                        resolveDocumentFile("dokumente", dokument.id),
                        BackupCodec.paths.dokumentEintrag(dokument.id),
                        dokument.id,
                    )
                }

                // finish completes the archive while the file stream is still open, before both
                // use blocks close.
                zip.finish()
            }
        }
    }

    /**
     * Importiert ein Backup: liest manifest.json, database.json und die Binärdateien aus der Zip,
     * prüft Formatversion und Benutzer, ersetzt die Datenbank und danach die Dateien.
     */
    suspend fun importBackup(input: File, userId: String) {
        // ---- Parsing --------------------------------------------------------
        var manifestJson: String? = null
        var databaseJson: String? = null
        // The maps are keyed by the full entry name. If a name appears twice, the later entry
        // overwrites the earlier one, and every entry is held in memory until the files are
        // written.
        val imageEntries = LinkedHashMap<String, ByteArray>()
        val documentEntries = LinkedHashMap<String, ByteArray>()

        ZipInputStream(FileInputStream(input)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val name = entry.name
                // Entries with any other name are ignored. For a repeated manifest.json or
                // database.json, the last one wins.
                when {
                    name == "manifest.json" ->
                        manifestJson = zip.readBytes().toString(Charsets.UTF_8)
                    name == "database.json" ->
                        databaseJson = zip.readBytes().toString(Charsets.UTF_8)
                    name.startsWith("images/") ->
                        imageEntries[name] = zip.readBytes()
                    name.startsWith("dokumentvorlagen/") || name.startsWith("dokumente/") ->
                        documentEntries[name] = zip.readBytes()
                }
                // Closing the entry skips any unread data, so the next entry starts at the right
                // place.
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }

        // Both JSON entries are required; a missing one throws here, before anything is stored.
        val manifestString = manifestJson
            ?: throw IllegalStateException("Backup manifest missing")
        val databaseString = databaseJson
            ?: throw IllegalStateException("Backup database missing")

        // ---- Validation vor jeglicher Persistenz --------------------------
        val manifest = BackupCodec.json.decodeFromString(BackupManifestDto.serializer(), manifestString)

        // check throws IllegalStateException, so an unsupported version fails before the database
        // is touched.
        check(manifest.formatVersion == 1) {
            "Unsupported backup format version: ${manifest.formatVersion}"
        }

        // The user is checked twice: the manifest's userId and the user row inside database.json
        // must both equal the caller's userId.
        check(manifest.userId == userId) { "Backup belongs to a different user" }

        val dto = BackupCodec.json.decodeFromString(BackupDatabaseDto.serializer(), databaseString)
        val backupUserId = dto.user?.id
            ?: throw IllegalStateException("Backup contains no user")
        check(backupUserId == userId) { "Backup user ID does not match current user" }

        // Every id is resolved to its target path and must stay inside its folder. For example,
        // the id "../x" resolves to images/../../x.bin, which lies outside images, so require
        // throws before replaceAll runs.
        val imagesBase = File(context.filesDir, "images")
        for (image in dto.treatmentImages) {
            requireInside(imagesBase, imageFile(image.id))
        }
        val vorlagenBase = File(context.filesDir, "dokumentvorlagen")
        for (vorlage in dto.documentTemplates) {
            requireInside(vorlagenBase, resolveDocumentFile("dokumentvorlagen", vorlage.id))
        }
        val dokumenteBase = File(context.filesDir, "dokumente")
        for (dokument in dto.signedDocuments) {
            requireInside(dokumenteBase, resolveDocumentFile("dokumente", dokument.id))
        }

        // ---- Atomares Ersetzen ----------------------------------------------
        backupCodec.replaceAll(dto)

        // DB-Commit erfolgreich — Bilddateien ersetzen
        // 1) Vorhandene Behandlungsbilder löschen
        val imagesRoot = File(context.filesDir, "images")
        // The image folder is cleared only after replaceAll has returned. If the database
        // replacement throws, the files on disk stay unchanged.
        imagesRoot.deleteRecursively()
        imagesRoot.mkdirs()

        // 2) Treatment-Images aus dem Backup extrahieren
        for (image in dto.treatmentImages) {
            val out = imageFile(image.id)
            out.parentFile?.mkdirs()
            // An image row with no matching entry is only logged, so the restored database can
            // list an image that has no file.
            val bytes = imageEntries[BackupCodec.paths.bildEintrag(image.id)]
            if (bytes != null) {
                out.writeBytes(bytes)
                continue
            }
            Logger2.w("Missing image file in backup archive: %s", image.id)
        }

        // 3) Dokumentvorlagen und unterschriebene Dokumente ersetzen
        File(context.filesDir, "dokumentvorlagen").deleteRecursively()
        // Both document folders are removed as a whole; the parent folders are recreated per file
        // before each write.
        File(context.filesDir, "dokumente").deleteRecursively()

        for (vorlage in dto.documentTemplates) {
            val out = resolveDocumentFile("dokumentvorlagen", vorlage.id)
            val bytes = documentEntries[BackupCodec.paths.vorlageEintrag(vorlage.id)]
            if (bytes == null) {
                Logger2.w("Datei fehlt im Backup-Archiv: %s", vorlage.id)
                continue
            }
            out.parentFile?.mkdirs()
            out.writeBytes(bytes)
        }

        // Signed documents follow the same rule as templates: a missing entry is logged and
        // skipped, and no file is written for it.
        for (dokument in dto.signedDocuments) {
            val out = resolveDocumentFile("dokumente", dokument.id)
            val bytes = documentEntries[BackupCodec.paths.dokumentEintrag(dokument.id)]
            if (bytes == null) {
                Logger2.w("Datei fehlt im Backup-Archiv: %s", dokument.id)
                continue
            }
            out.parentFile?.mkdirs()
            out.writeBytes(bytes)
        }
    }

    /** Writes the encrypted backup of [userId] to [uri] (Settings' export, the automatic run). */
    suspend fun readBackup(uri: Uri, userId: String): Result<Unit> =
        withContext(Dispatchers.IO) { ExportBackupContinuation(this@BackupManager, userId, uri)() }

    /** Restores an encrypted backup from [uri]; a file starting with `{` is a V1 export for [V1Importer]. */
    suspend fun readBackupStream(uri: Uri, userId: String): Result<Unit> = withContext(Dispatchers.IO) {
        // Only the first byte is read. If the stream is null or cannot be opened, the result is
        // null. An empty stream yields -1. Both cases differ from '{' (123), so they go to the
        // encrypted import path.
        val first = runCatching { context.contentResolver.openInputStream(uri)?.use { it.read() } }.getOrNull()
        // The encrypted path returns its own Result; it does not go through the runCatching below.
        if (first != '{'.code) return@withContext ImportBackupContinuation(this@BackupManager, uri, userId)()
        runCatching {
            // A second stream is opened because the first one was read and closed. The whole text
            // is decoded as V1ExportDto, and any decode or import error becomes a Result.failure.
            val text = context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
            v1Importer.import(BackupCodec.json.decodeFromString(V1ExportDto.serializer(), text), userId)
        }
    }

    /**
     * The temporary file always has the same name in the cache directory, and finally deletes it
     * whether or not the export succeeded. Every exception, including a null output stream,
     * becomes a Result.failure.
     */
    suspend fun exportToUri(uri: Uri, userId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> {
            val tempFile = File(context.cacheDir, "backup_export.zip")
            try {
                exportBackup(tempFile, userId)
                val output = context.contentResolver.openOutputStream(uri)
                    ?: throw IllegalStateException("Cannot open backup target")
                // The zip is only copied to the target after exportBackup has fully finished it,
                // so a failed export never opens the target.
                output.use { target -> tempFile.inputStream().use { it.copyTo(target) } }
            } finally {
                tempFile.delete()
            }
        }
    }

    /**
     * The source is first copied in full to a fixed-name cache file, because importBackup reads
     * from a File. Failures, including a failed check, come back as Result.failure.
     */
    suspend fun importFromUri(uri: Uri, userId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val tempFile = File(context.cacheDir, "backup_import.zip")
            try {
                val input = context.contentResolver.openInputStream(uri)
                    ?: throw IllegalStateException("Cannot open backup source")
                // The temporary file is replaced on each call and deleted in finally even when the
                // import fails.
                input.use { source -> tempFile.outputStream().use { source.copyTo(it) } }
                importBackup(tempFile, userId)
            } finally {
                tempFile.delete()
            }
        }
    }

    /**
     * The shard is the first two characters of the id. For example, "ab12" maps to
     * images/ab/ab12.bin. An id of one character uses itself as the shard, so "a" maps to
     * images/a/a.bin.
     */
    fun imageFile(id: String): File {
        val shard = id.take(2)
        return File(context.filesDir, "images/$shard/$id.bin")
    }

    /**
     * A missing file is logged under label and produces no entry, so export goes on without it.
     */
    fun writeEntry(zip: ZipOutputStream, file: File, entryName: String, label: String) {
        if (!file.exists()) {
            Logger2.w("Datei fehlt beim Export: %s", label)
            return
        }
        zip.putNextEntry(ZipEntry(entryName))
        file.inputStream().use { it.copyTo(zip) }
        zip.closeEntry()
    }

    /**
     * Same layout as imageFile, but under the given folder, which is either "dokumentvorlagen" or
     * "dokumente".
     */
    fun resolveDocumentFile(folder: String, id: String): File =
        File(context.filesDir, "$folder/${id.take(2)}/$id.bin")

    /**
     * A separator is added to the base path so that the base folder itself does not pass, and
     * neither does a sibling such as files/imagesX/a.bin. Canonical paths resolve ".." before the
     * comparison.
     */
    private fun requireInside(base: File, file: File) {
        val basePath = base.canonicalPath + File.separator
        require(file.canonicalPath.startsWith(basePath)) {
            "Backup contains an invalid file id"
        }
    }
}
