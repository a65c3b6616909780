/*
 * Runs sync end to end between two Device instances on a BackendStandIn server. Each Device has
 * its own database, master key holder, auth service and HTTP client. On these it builds the
 * customer sync engine, the image, document and settings syncers, and the repositories. setUp
 * registers on the first device and logs in on the second, so both end up with the account's key.
 * Tests then write on one device, sync or push on both, and compare what the other reads, what the
 * server returns and what lies on disk.
 */
package de.obrevex.podologix.core.sync

import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import api.CustomerSyncApi
import api.DokumentApi
import api.ImageFileApi
import api.ImageSyncApi
import api.SettingsSyncApi
import app.crypto.AesEncryptor
import app.documents.DocumentFileStore
import app.entity.mapping.toEntity
import app.imagestore.EncryptedImageStore
import app.model.Behandlungseintrag
import app.model.SyncStatus
import app.model.UnterschriebenesDokument
import async.CurrentUserProvider
import backend.BackendStandIn
import converter.JsonConverterFactory
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.BehandlungseintragRepository
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.repository.CustomerDeletionRepository
import de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl
import de.obrevex.podologix.features.settings.sync.SettingsSync
import de.obrevex.podologix.core.network.MapStorage
import de.obrevex.podologix.core.network.interceptor.AuthHeaderInterceptor
import de.obrevex.podologix.core.network.interceptor.TokenRefreshAuthenticator
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.features.auth.authService
import de.obrevex.podologix.features.auth.data.AuthSessionProvider
import de.obrevex.podologix.features.customers.sync.CustomerSyncAdapter
import de.obrevex.podologix.features.dokumente.sync.DokumenteSyncer
import de.obrevex.podologix.features.images.internal.TreatmentImageServiceImpl
import de.obrevex.podologix.features.images.sync.ImageSyncAdapter
import imaging.ImageProcessor
import java.io.File
import java.io.IOException
import java.util.Base64
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.context.ContextHolder
import de.obrevex.podologix.app.PodologixAppComponentImpl
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import storage.EncryptedPrefs
import storage.SecureStorage

/**
 * Two installations of the app signed in to one account on the backend stand-in, each syncing its own database
 * through the app's engine and customer adapter as the DI graph builds them (ids 26, 32, 47; main client id 30).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncEngineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = BackendStandIn().start()
    /**
     * ignoreUnknownKeys and isLenient let responses carry fields the client types lack, and
     * encodeDefaults sends default values as well.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true }

    /**
     * One installation: storage goes to auth, the interceptors and every syncer, and files decides
     * where its image and document files live. Everything else is built fresh per device, so two
     * devices share only the server.
     */
    private inner class Device(val storage: SecureStorage, files: Context = context) {
        val db = openDatabase()
        /**
         * Starts empty and is handed to auth as well; the repositories and stores read the key
         * from it once setUp's register or login has filled it.
         */
        val masterKey = CachedBytes()
        private fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(backend.url).client(client)
            .addConverterFactory(JsonConverterFactory.create(json, "application/json".toMediaType())).build()
        /**
         * Auth uses a plain client without the header interceptor or authenticator, so its own
         * calls never depend on the token it obtains.
         */
        val auth = authService(context, retrofit(OkHttpClient()), storage, db, masterKey)
        /**
         * While set, any request whose path ends in /file fails with an IOException before
         * reaching the server; all other calls go through.
         */
        var filesUnreachable = false
        /**
         * Every syncer's Retrofit service uses this client, so all their calls carry the header
         * built from storage and pass the /file switch.
         */
        val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(storage))
            .addInterceptor { chain ->
                if (filesUnreachable && chain.request().url.encodedPath.endsWith("/file")) throw IOException("offline")
                chain.proceed(chain.request())
            }
            .authenticator(TokenRefreshAuthenticator(storage, AuthSessionProvider(auth))).build()
        val customers = customerRepository(db, masterKey)
        /**
         * Files go under the directory of the files context, so the second device's images stay
         * apart from the first's.
         */
        val store = EncryptedImageStore(files, AesEncryptor(), masterKey)
        val images = ImageSyncAdapter(db.behandlungsbildDao(), db.behandlungseintragDao(), db.deletedEntityDao(),
            db.syncOperationDao(), SyncOutboxWriter(db.syncOperationDao()), storage, retrofit(client).create(ImageSyncApi::class.java),
            retrofit(client).create(ImageFileApi::class.java), store, AesEncryptor(), masterKey)
        val documents = DocumentFileStore(files, AesEncryptor(), masterKey)
        val signed = DokumenteSyncer(db.unterschriebenesDokumentDao(), db.kundeDao(), db.deletedEntityDao(), db.syncOperationDao(),
            SyncOutboxWriter(db.syncOperationDao()), storage, retrofit(client).create(DokumentApi::class.java), documents,
            AesEncryptor(), masterKey)
        /**
         * The engine holds only the customer adapter; images, documents and settings are pushed
         * through their own syncers in their tests. CustomerDeletionRepository gets the DAOs of
         * everything a customer owns, which lets a pulled deletion reach those rows too.
         */
        val engine = SyncEngine(
            db, db.syncOperationDao(), db.syncStateDao(), db.deletedEntityDao(),
            setOf(CustomerSyncAdapter(db.kundeDao(), db.deletedEntityDao(), db.syncOperationDao(),
                SyncOutboxWriter(db.syncOperationDao()), storage, retrofit(client).create(CustomerSyncApi::class.java),
                AesEncryptor(), masterKey)),
            CustomerDeletionRepository(db.kundeDao(), db.appointmentDao(), db.behandlungseintragDao(), db.behandlungsbildDao(),
                db.verordnungDao(), db.deletedEntityDao(), SyncOutboxWriter(db.syncOperationDao())),
        )
        val settings = SettingsRepositoryImpl(db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()), AesEncryptor(), masterKey)
        val settingsSync = SettingsSync(db.einstellungenDao(), db.syncOperationDao(), SyncOutboxWriter(db.syncOperationDao()), storage,
            retrofit(client).create(SettingsSyncApi::class.java), AesEncryptor(), masterKey)
        /**
         * Non-null only after register or login, so anything using it must run after setUp.
         */
        val userId get() = auth.userId!!

        /**
         * Fails the test unless the engine reports a successful run.
         */
        fun sync() = runBlocking { assertTrue(engine.sync(userId)) }

        /**
         * Returns the surnames from the first value of the observed customer list.
         */
        fun names() = runBlocking { customers.observeCustomers(userId).first().map { it.nachname } }
    }

    private lateinit var a: Device
    private lateinit var b: Device

    @Before
    fun setUp() = runBlocking {
        AndroidKeyStoreStandIn.install()
        a = Device(EncryptedPrefs(context))
        a.auth.register("praxis@example.org", "geheim", true)
        b = Device(MapStorage(), object : ContextWrapper(context) {
            override fun getFilesDir() = File(context.filesDir, "zweites-geraet").apply { mkdirs() }
        })
        b.auth.login("praxis@example.org", "geheim")
        // Makes runBlocking return Unit, as JUnit needs setup methods that return void.
        Unit
    }

    @After
    fun tearDown() {
        a.db.close()
        b.db.close()
        backend.stop()
    }

    /** What the stand-in holds for the account's customers, as a client sees it from the start. */
    private fun storedCustomers(): String = a.client.newCall(
        Request.Builder().url(backend.url + "api/v2/customers/sync").post("""{"syncToken":"0"}""".toRequestBody()).build(),
    ).execute().use { it.body!!.string() }

    @Test
    fun aCustomerSavedOnOneDeviceIsDecryptedOnTheOther() {
        runBlocking { a.customers.upsertCustomer(customer("k1", "Erika", "Mustermann").copy(userId = a.userId)) }
        // a's sync uploads the new customer and b's sync then downloads it.
        a.sync()
        b.sync()
        assertEquals(listOf("Mustermann"), b.names())
        assertEquals("Erika", runBlocking { b.customers.getDecryptedCustomer("k1") }?.vorname)
        val stored = storedCustomers()
        // The server knows the customer by its id but holds the surname only encrypted.
        assertTrue(stored.contains("\"serverId\":\"k1\""))
        assertFalse(stored.contains("Mustermann"))
    }

    @Test
    fun aDeletionReachesTheOtherDeviceWithItsCascade() {
        runBlocking { a.customers.upsertCustomer(customer("k1", "Erika", "Mustermann").copy(userId = a.userId)) }
        a.sync()
        // Both devices hold k1 before the delete, so b's second sync has a local row to remove.
        b.sync()
        runBlocking { a.customers.deleteCustomer(a.customers.getDecryptedCustomer("k1")!!) }
        a.sync()
        b.sync()
        assertEquals(emptyList<String>(), b.names())
        // A deleted customer reads as null on b instead of failing.
        assertNull(runBlocking { b.customers.getDecryptedCustomer("k1") })
    }

    @Test
    fun concurrentEditsConflictAndThenSettleOnOneVersion() {
        runBlocking { a.customers.upsertCustomer(customer("k1", "Erika", "Mustermann").copy(userId = a.userId)) }
        a.sync()
        b.sync()
        runBlocking {
            // Both devices edit the surname from the same synced version, with no sync in between.
            a.customers.upsertCustomer(a.customers.getDecryptedCustomer("k1")!!.copy(nachname = "Musterfrau"))
            b.customers.upsertCustomer(b.customers.getDecryptedCustomer("k1")!!.copy(nachname = "Beispiel"))
        }
        a.sync()
        b.sync()
        // a's push reaches the server first and raises it to version 2; b's edit then conflicts
        // and stays pending in b's outbox.
        assertTrue(storedCustomers().contains("\"serverVersion\":2"))
        assertTrue(runBlocking { b.db.syncOperationDao().pendingList(b.userId) }.isNotEmpty())
        // Two more rounds let the conflict resolve; afterwards both devices show the same surnames
        // at the same server version.
        repeat(2) { a.sync(); b.sync() }
        assertEquals(a.names(), b.names())
        assertEquals(
            runBlocking { a.db.kundeDao().findById("k1")!!.serverVersion },
            runBlocking { b.db.kundeDao().findById("k1")!!.serverVersion },
        )
    }

    /**
     * Builds SyncWorker through a factory that hands it the device's engine and a user provider
     * returning the given id, which may be null.
     */
    private fun worker(device: Device, userId: String?) = TestListenableWorkerBuilder.from(context, SyncWorker::class.java)
        .setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                SyncWorker(appContext, workerParameters, device.engine, object : CurrentUserProvider {
                    override val userId = userId
                })
        }).build()

    @Test
    fun theWorkerRetriesWithoutServerAndSkipsWithoutUser() = runBlocking {
        runBlocking { a.customers.upsertCustomer(customer("k1", "Erika", "Mustermann").copy(userId = a.userId)) }
        // With the server down the worker asks to be retried and the engine flags a connectivity
        // error; with no signed-in user it reports success without syncing.
        backend.stop()
        assertEquals(ListenableWorker.Result.retry(), worker(a, a.userId).doWork())
        assertTrue(a.engine.state.value.lastErrorIsConnectivity)
        assertEquals(ListenableWorker.Result.success(), worker(a, null).doWork())
    }

    @Test
    fun aPhotoAddedOnOneDeviceArrivesWithItsFileOnTheOther() = runBlocking {
        val t0 = Instant.fromEpochMilliseconds(1_000)
        // Both devices get customer k1 and treatment entry b1 under the same account, so the
        // photo's entry exists on whichever device it lands.
        for (device in listOf(a, b)) {
            device.customers.upsertCustomer(customer("k1", "Erika", "Mustermann").copy(userId = a.userId))
            BehandlungseintragRepository(device.db.behandlungseintragDao(), device.db.behandlungsbildDao(), device.db.deletedEntityDao(),
                SyncOutboxWriter(device.db.syncOperationDao()), AesEncryptor(), device.masterKey).save(
                Behandlungseintrag("b1", a.userId, "k1", null, null, t0, LocalDate(2026, 12, 14), "Clavus", null, null, null, null,
                    false, false, SyncStatus.SYNCED, t0, null, 0, null, "device", "", null, null, 0),
            )
        }
        val photo = ByteArray(4096) { (it * 7).toByte() }
        // The image service works on the first device only; it runs inside coroutineScope, which
        // returns only after every coroutine launched in that scope has finished.
        fun service(scope: CoroutineScope) = TreatmentImageServiceImpl(a.db.behandlungsbildDao(), a.db.behandlungseintragDao(), a.store,
            SyncOutboxWriter(a.db.syncOperationDao()), ImageProcessor(), AesEncryptor(), a.masterKey, scope, a.db.deletedEntityDao())
        coroutineScope { service(this).addImage(a.userId, "k1", "b1", photo, "fuss.jpg") }
        // While /file requests fail, the push fails as a whole; once they pass again it completes
        // and marks the image uploaded.
        a.filesUnreachable = true
        assertTrue(runCatching { a.images.pushLocalChanges() }.isFailure)
        a.filesUnreachable = false
        assertEquals(SyncCompleted, a.images.pushLocalChanges())
        val stored = a.db.behandlungsbildDao().getByUserId(a.userId).single()
        assertTrue(stored.isUploaded)
        val onDisk = a.store.imageFile(stored.id).readBytes()
        // The first 40 Base64 characters of the photo must not appear in the file on disk.
        assertFalse(String(onDisk).contains(Base64.getEncoder().encodeToString(photo).take(40)))
        val onServer = a.client.newCall(Request.Builder().url(backend.url + "api/v2/images/${stored.id}/file").build())
            .execute().use { it.body!!.bytes() }
        // The server holds byte for byte what lies on disk, so the file travels in its encrypted
        // form.
        assertArrayEquals(onDisk, onServer)

        // b's push also pulls: it gets the image row and file, and the photo decrypts with the key
        // b holds.
        assertEquals(SyncCompleted, b.images.pushLocalChanges())
        assertArrayEquals(photo, b.store.readImage(stored.id))
        a.store.deleteImage(stored.id)
        // After deleteImage on the store and clearLocal, the next push brings the photo back from
        // the server.
        a.images.clearLocal()
        assertEquals(SyncCompleted, a.images.pushLocalChanges())
        assertArrayEquals(photo, a.store.readImage(stored.id))

        // A deleted photo reaches the other device as the tombstone its deletion writes.
        coroutineScope { service(this).deleteImage(stored.id) }
        assertEquals(SyncCompleted, a.images.pushLocalChanges())
        assertEquals(SyncCompleted, b.images.pushLocalChanges())
        // On b the photo's row stays with deletedAt set while its file is removed.
        assertNotNull(b.db.behandlungsbildDao().getById(stored.id)!!.deletedAt)
        assertFalse(b.store.imageFile(stored.id).exists())
    }

    @Test
    fun aSignedDocumentTravelsWithItsEncryptedFile() = runBlocking {
        val t0 = Instant.fromEpochMilliseconds(1_000)
        for (device in listOf(a, b)) device.customers.upsertCustomer(customer("k1", "Erika", "Mustermann").copy(userId = a.userId))
        // The file is built as it would be stored: AesEncryptor output over the Base64 of a short
        // PDF text, under a's master key.
        val file = AesEncryptor().encrypt(Base64.getEncoder().encodeToString("%PDF-1.4 Einwilligung".toByteArray()), a.masterKey.data!!)
            .toByteArray()
        a.documents.write("d1", file)
        a.db.unterschriebenesDokumentDao().insert(
            UnterschriebenesDokument("d1", a.userId, "k1", t0, null, "Einwilligung", "vh", t0, "Tablet", "dh", file.size.toLong(),
                true, false, SyncStatus.MODIFIED, t0, null, 0, null, "device", "", null, null).toEntity(a.masterKey.data!!, AesEncryptor()),
        )
        // The row went in straight through the DAO, so the update is queued by hand for a's push
        // to send it.
        SyncOutboxWriter(a.db.syncOperationDao()).enqueueUpdate(a.userId, "UNTERSCHRIEBENES_DOKUMENT", "d1")
        assertEquals(SyncCompleted, a.signed.pushLocalChanges())
        assertEquals(SyncCompleted, b.signed.pushLocalChanges())
        // b ends up with exactly the bytes a wrote, still encrypted.
        assertArrayEquals(file, b.documents.readCurrentBytes("d1"))
    }

    @Test
    fun aSettingsChangeOnOneDeviceReachesTheOther() = runBlocking {
        // The first device as the program builds it: the component's engine with its adapter set (the settings
        // adapter, id 43, among them), on the backend stand-in.
        System.setProperty("podologix.backend.url", backend.url)
        // The component builds its own database and services; the property set above points them
        // at this server.
        val component = PodologixAppComponentImpl(ContextHolder(context))
        val auth = component.authServiceImplProvider.get()
        auth.login("praxis@example.org", "geheim")
        val userId = auth.userId!!
        val settings = component.provideSettingsRepositoryProvider.get()
        val defaults = settings.ensureDefault(userId)!!
        assertTrue(settings.saveAndMaybeSync(defaults.copy(praxisName = "Praxis Fußwohl", primaryColorHex = "#12AB34"), false))
        // The first run (token "0") only downloads; the queued change goes up with the next. The stand-in's token
        // counts the account's records, so one customer makes it other than "0".
        component.provideKundeRepositoryProvider.get().upsertCustomer(customer("k1", "Erika", "Mustermann").copy(userId = userId))
        repeat(2) { assertTrue(component.syncEngineProvider.get().sync(userId)) }
        // Both runs leave nothing pending, so the queued settings change was sent.
        assertTrue(component.provideDatabaseProvider.get().syncOperationDao().pendingList(userId).isEmpty())
        // The component's database is closed and the property cleared so neither outlasts this
        // test.
        component.provideDatabaseProvider.get().close()
        System.clearProperty("podologix.backend.url")
        // b's settings sync pulls the change, which must read back decrypted with the same name
        // and colour.
        assertEquals(SyncCompleted, b.settingsSync.pushLocalChanges())
        val onB = b.settings.getByUser(b.userId)!!
        assertEquals("Praxis Fußwohl", onB.praxisName)
        assertEquals("#12AB34", onB.primaryColorHex)
    }
}
