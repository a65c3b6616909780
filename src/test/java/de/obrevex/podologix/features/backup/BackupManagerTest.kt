/*
 * Checks the backup manager over in-memory databases in three ways. The first writes an encrypted
 * backup from one database and restores it into a fresh one. The second imports a JSON export in
 * the v1 format into the current tables. The third runs the scheduled backup into a document tree
 * the user has granted. `manager` gives `BackupManager`, its `EncryptedImageStore` and its
 * `V1Importer` the same key, so that one key covers database fields, image files and the backup
 * itself. Each test inserts the user row before any row that refers to it and closes its databases
 * at the end.
 */
package de.obrevex.podologix.features.backup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.test.core.app.ApplicationProvider
import app.backup.dto.V1ExportDto
import app.backup.dto.V1TreatmentDto
import app.backup.dto.V1TreatmentImageDto
import app.crypto.AesEncryptor
import app.imagestore.EncryptedImageStore
import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.appointment
import de.obrevex.podologix.core.database.entity.BehandlungsbildEntity
import de.obrevex.podologix.core.database.entity.BehandlungseintragEntity
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.user
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.repository.masterKey
import de.obrevex.podologix.features.backup.api.BackupFolder
import de.obrevex.podologix.features.backup.api.BackupReminder
import de.obrevex.podologix.features.backup.api.BackupServices
import de.obrevex.podologix.features.backup.data.BackupManager
import de.obrevex.podologix.features.backup.data.v1.V1AppointmentDto
import de.obrevex.podologix.features.backup.data.v1.V1CustomerDto
import imaging.ImageProcessor
import importer.V1Importer
import java.io.File
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.EncryptedPrefs

/**
 * Runs under Robolectric with the plain framework `Application` rather than the one the manifest
 * names, so only the classes built here take part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupManagerTest {
    /**
     * Application context shared by the managers, the prefs and every file written under
     * `cacheDir`.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds a manager from every DAO of `db`. Two separate `EncryptedImageStore` instances with
     * the same `key` are created, one for the manager and one for the importer. Because both use
     * the same context, an image written through one store is found by the other and by
     * `imageFile`.
     */
    private fun manager(db: PodologixDatabase, key: CachedBytes) = BackupManager(
        context, db, db.userDao(), db.kundeDao(), db.appointmentDao(), db.behandlungseintragDao(),
        db.behandlungsbildDao(), db.einstellungenDao(), db.deletedEntityDao(), db.syncOperationDao(), db.syncStateDao(),
        db.verordnungDao(), db.dokumentvorlageDao(), db.unterschriebenesDokumentDao(),
        EncryptedImageStore(context, AesEncryptor(), key), key,
        V1Importer(db, db.kundeDao(), db.appointmentDao(), db.behandlungseintragDao(), db.behandlungsbildDao(),
            EncryptedImageStore(context, AesEncryptor(), key), ImageProcessor(), AesEncryptor(), key),
        BackupReminder(prefs()),
    )

    /**
     * The install call must come before `EncryptedPrefs` is constructed. Each call returns a new
     * instance, yet they share storage: the reminder built in a later call reads the time the
     * manager recorded.
     */
    private fun prefs(): EncryptedPrefs {
        AndroidKeyStoreStandIn.install()
        return EncryptedPrefs(context)
    }

    /**
     * The source database holds one chain: user u1, customer k1, appointment a1 for k1, entry e1
     * for a1 and image b1 for e1. The target database starts empty.
     */
    @Test
    fun encryptedBackupRestoresIntoAnEmptyDatabaseOnlyWithItsKeyAndUser() = runBlocking {
        val source = openDatabase()
        source.userDao().upsertUser(user())
        customerRepository(source, masterKey(1)).upsertCustomer(customer("k1", "Erika", "Musterfrau"))
        source.appointmentDao().insertAppointment(appointment("a1", 5_000L, "k1"))
        // Entry e1 ties together user u1, customer k1 and appointment a1. The assertions below
        // only read back its `terminId`.
        source.behandlungseintragDao().upsert(BehandlungseintragEntity("e1", "u1", "k1", "a1", null, 1L, 2L, null, null,
            null, null, null, true, false, "MODIFIED", 3L, null, 0L, null, "device", "cv", null, null, 1))
        // Image row b1 belongs to entry e1. Only its file name is checked after the restore, while
        // its bytes live in a separate file.
        source.behandlungsbildDao().insert(BehandlungsbildEntity("b1", "u1", "k1", "e1", 1L, "foto.jpg", "thumb",
            "image/jpeg", 10, 10, "hash", null, 3L, true, false, "MODIFIED", 3L, null, 0L, null, "device", "cv", null, null))
        val exporter = manager(source, masterKey(1))
        // Puts three bytes at the path the image store uses for b1, creating missing parent
        // folders first, so that the backup has image content to carry.
        val image = exporter.imageFile("b1").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val file = File(context.cacheDir, "backup.enc")
        // This call writes `backup.enc`; the later reads restore from that file. A null
        // `exceptionOrNull` means the returned `Result` succeeded, and the call also records a
        // completed backup for u1.
        assertEquals(null, exporter.readBackup(Uri.fromFile(file), "u1").exceptionOrNull())
        assertNotNull(BackupReminder(prefs()).readLastBackupAt("u1"))
        // Deleting the image makes the final byte check prove that the restore wrote it back from
        // the backup.
        image.delete()

        val target = openDatabase()
        val uri = Uri.fromFile(file)
        // Key 2 cannot decrypt a backup made with key 1. The read fails, and the user row stays
        // absent, so nothing is written before decryption has succeeded.
        val wrongKey = manager(target, masterKey(2)).readBackupStream(uri, "u1")
        assertTrue(wrongKey.isFailure)
        assertEquals(null, target.userDao().findById("u1"))
        // An empty `CachedBytes` fails before decryption with this exact message.
        assertEquals("Master key not available; cannot decrypt backup",
            manager(target, CachedBytes()).readBackupStream(uri, "u1").exceptionOrNull()!!.message)
        // The backup is bound to u1. Reading it for u2 fails with an `IllegalStateException` that
        // mentions a different user, even though the key is correct.
        val otherUser = manager(target, masterKey(1)).readBackupStream(uri, "u2").exceptionOrNull()
        assertTrue(otherUser is IllegalStateException && "different user" in otherUser.message!!)

        // Only the matching key and user succeed. After that, every row of the chain is present in
        // the target database under its original id.
        assertTrue(manager(target, masterKey(1)).readBackupStream(uri, "u1").isSuccess)
        assertEquals("u1", target.userDao().findById("u1")!!.id)
        // The customer's name decrypts with key 1 in the target database, so the encrypted fields
        // travelled unchanged.
        assertEquals("Erika", customerRepository(target, masterKey(1)).getDecryptedCustomer("k1")!!.vorname)
        assertEquals("k1", target.appointmentDao().getById("a1")!!.kundeId)
        assertEquals("a1", target.behandlungseintragDao().getById("e1")!!.terminId)
        assertEquals("foto.jpg", target.behandlungsbildDao().getById("b1")!!.fileName)
        // The image is back at the same path with the same bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3), image.readBytes())
        source.close()
        target.close()
    }

    @Test
    fun v1ExportImportsCustomerWithAppointmentAndTreatment() = runBlocking {
        val db = openDatabase()
        db.userDao().upsertUser(user())
        // The export uses its own ids old1 and t1. The checks below follow links through the
        // imported rows' ids, so they hold whether or not those ids are kept.
        val export = V1ExportDto(
            customers = listOf(V1CustomerDto(id = "old1", firstName = "Erika", nachname = "Musterfrau")),
            appointments = listOf(V1AppointmentDto(id = "t1", kundeId = "old1", title = "Kontrolle",
                startTime = "2024-03-01T09:00:00Z", ende = "2024-03-01T09:30:00Z")),
            treatments = listOf(V1TreatmentDto(customerId = "old1", terminId = "t1", datum = "2024-03-01",
                photos = listOf(V1TreatmentImageDto(fileName = "fuss.jpg", base64 = "AQID")))),
        )
        // Plain JSON fed through the same `readBackupStream` that read the encrypted file, so that
        // method tells the two formats apart by themselves.
        val file = File(context.cacheDir, "v1.json").apply { writeText(Json.encodeToString(V1ExportDto.serializer(), export)) }
        assertTrue(manager(db, masterKey(1)).readBackupStream(Uri.fromFile(file), "u1").isSuccess)
        // `single()` fails if the import created no customer or more than one.
        val erika = customerRepository(db, masterKey(1)).observeCustomers("u1").first().single()
        assertEquals("Erika" to "Musterfrau", erika.vorname to erika.nachname)
        val termin = db.appointmentDao().getAllByUserId("u1").single()
        assertEquals(erika.id, termin.kundeId)
        val entry = db.behandlungseintragDao().getAllByUser("u1").single()
        assertEquals(erika.id to termin.id, entry.kundeId to entry.terminId)
        val photo = db.behandlungsbildDao().getByUserId("u1").single()
        assertEquals(entry.id to "fuss.jpg", photo.eintragId to photo.fileName)
        // The photo's content can be read through a new image store with key 1, so it was stored
        // encrypted under that key.
        assertArrayEquals(byteArrayOf(1, 2, 3), EncryptedImageStore(context, AesEncryptor(), masterKey(1)).readImage(photo.id))
        db.close()
    }

    @Test
    fun theAutomaticRunWritesOnceADayIntoAGrantedFolderAndKeepsTheNewestSeven() = runBlocking {
        // `root` must be set before the provider is registered, because every provider method
        // resolves files against it. `deleteRecursively` clears files left by earlier runs.
        FolderProvider.root = File(context.cacheDir, "sicherungen").apply { deleteRecursively(); mkdirs() }
        Robolectric.setupContentProvider(FolderProvider::class.java, FolderProvider.AUTHORITY)
        val db = openDatabase()
        db.userDao().upsertUser(user())
        customerRepository(db, masterKey(1)).upsertCustomer(customer("k1", "Erika", "Musterfrau"))
        val prefs = prefs()
        val services = BackupServices(prefs, BackupFolder(context, prefs), BackupReminder(prefs), manager(db, masterKey(1)))
        val tree = DocumentsContract.buildTreeDocumentUri(FolderProvider.AUTHORITY, FolderProvider.ROOT_ID)
        // Storing the tree URI under the folder key is how `BackupFolder` finds the chosen folder.
        prefs.putString(BackupFolder.SCHLUESSEL_ORDNER_URI, tree.toString())
        // Eight u1 backups whose names differ only in one digit, so name order is age order, plus
        // one backup for u2.
        val older = (1..8).map { "podologix_2026-01-0${it}_08-00-00_u1.zip" } + "podologix_2026-01-01_08-00-00_u2.zip"
        older.forEach { File(FolderProvider.root, it).writeText("alt") }

        // With the automatic backup setting off, the run writes nothing and returns false.
        assertFalse(services.run("u1"))
        prefs.putBoolean(BackupReminder.SCHLUESSEL_AUTOMATISCHES_BACKUP, true)
        // With the setting on but no persisted permission on the tree, the run still returns false
        // and the folder is unchanged.
        assertFalse(services.run("u1"))
        assertEquals(older.toSet(), FolderProvider.root.list()!!.toSet())

        context.contentResolver.takePersistableUriPermission(tree,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // With the permission granted, the run writes one new u1 file. That makes 9 u1 backups,
        // and only the newest 7 are kept, so the two oldest (`drop(2)`) are deleted.
        assertTrue(services.run("u1"))
        val left = FolderProvider.root.list()!!.sorted()
        // The u2 file survives because pruning counts only the running user's files: 6 old u1
        // files, the new one and the u2 file make 8.
        assertEquals(older.drop(2).toSet(), left.filter { it in older }.toSet())
        val written = File(FolderProvider.root, left.single { it !in older })
        assertTrue(written.length() > 0)
        // A second run on the same day returns false and leaves all 8 files in place.
        assertFalse(services.run("u1"))
        assertEquals(8, FolderProvider.root.list()!!.size)
        db.close()
    }
}
