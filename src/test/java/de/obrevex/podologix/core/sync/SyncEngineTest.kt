package de.obrevex.podologix.core.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import api.CustomerSyncApi
import app.crypto.AesEncryptor
import async.CurrentUserProvider
import backend.BackendStandIn
import converter.JsonConverterFactory
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.repository.CustomerDeletionRepository
import de.obrevex.podologix.core.network.MapStorage
import de.obrevex.podologix.core.network.interceptor.AuthHeaderInterceptor
import de.obrevex.podologix.core.network.interceptor.TokenRefreshAuthenticator
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.features.auth.authService
import de.obrevex.podologix.features.auth.data.AuthSessionProvider
import de.obrevex.podologix.features.customers.sync.CustomerSyncAdapter
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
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
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true }

    private inner class Device(val storage: SecureStorage) {
        val db = openDatabase()
        val masterKey = CachedBytes()
        private fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(backend.url).client(client)
            .addConverterFactory(JsonConverterFactory.create(json, "application/json".toMediaType())).build()
        val auth = authService(context, retrofit(OkHttpClient()), storage, db, masterKey)
        val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(storage))
            .authenticator(TokenRefreshAuthenticator(storage, AuthSessionProvider(auth))).build()
        val customers = customerRepository(db, masterKey)
        val engine = SyncEngine(
            db, db.syncOperationDao(), db.syncStateDao(), db.deletedEntityDao(),
            setOf(CustomerSyncAdapter(db.kundeDao(), db.deletedEntityDao(), db.syncOperationDao(),
                SyncOutboxWriter(db.syncOperationDao()), storage, retrofit(client).create(CustomerSyncApi::class.java),
                AesEncryptor(), masterKey)),
            CustomerDeletionRepository(db.kundeDao(), db.appointmentDao(), db.behandlungseintragDao(), db.behandlungsbildDao(),
                db.verordnungDao(), db.deletedEntityDao(), SyncOutboxWriter(db.syncOperationDao())),
        )
        val userId get() = auth.userId!!

        fun sync() = runBlocking { assertTrue(engine.sync(userId)) }

        fun names() = runBlocking { customers.observeCustomers(userId).first().map { it.nachname } }
    }

    private lateinit var a: Device
    private lateinit var b: Device

    @Before
    fun setUp() = runBlocking {
        AndroidKeyStoreStandIn.install()
        a = Device(EncryptedPrefs(context))
        a.auth.register("praxis@example.org", "geheim", true)
        b = Device(MapStorage())
        b.auth.login("praxis@example.org", "geheim")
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
        a.sync()
        b.sync()
        assertEquals(listOf("Mustermann"), b.names())
        assertEquals("Erika", runBlocking { b.customers.getDecryptedCustomer("k1") }?.vorname)
        val stored = storedCustomers()
        assertTrue(stored.contains("\"serverId\":\"k1\""))
        assertFalse(stored.contains("Mustermann"))
    }

    @Test
    fun aDeletionReachesTheOtherDeviceWithItsCascade() {
        runBlocking { a.customers.upsertCustomer(customer("k1", "Erika", "Mustermann").copy(userId = a.userId)) }
        a.sync()
        b.sync()
        runBlocking { a.customers.deleteCustomer(a.customers.getDecryptedCustomer("k1")!!) }
        a.sync()
        b.sync()
        assertEquals(emptyList<String>(), b.names())
        assertNull(runBlocking { b.customers.getDecryptedCustomer("k1") })
    }

    @Test
    fun concurrentEditsConflictAndThenSettleOnOneVersion() {
        runBlocking { a.customers.upsertCustomer(customer("k1", "Erika", "Mustermann").copy(userId = a.userId)) }
        a.sync()
        b.sync()
        runBlocking {
            a.customers.upsertCustomer(a.customers.getDecryptedCustomer("k1")!!.copy(nachname = "Musterfrau"))
            b.customers.upsertCustomer(b.customers.getDecryptedCustomer("k1")!!.copy(nachname = "Beispiel"))
        }
        a.sync()
        b.sync()
        assertTrue(storedCustomers().contains("\"serverVersion\":2"))
        assertTrue(runBlocking { b.db.syncOperationDao().pendingList(b.userId) }.isNotEmpty())
        repeat(2) { a.sync(); b.sync() }
        assertEquals(a.names(), b.names())
        assertEquals(
            runBlocking { a.db.kundeDao().findById("k1")!!.serverVersion },
            runBlocking { b.db.kundeDao().findById("k1")!!.serverVersion },
        )
    }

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
        backend.stop()
        assertEquals(ListenableWorker.Result.retry(), worker(a, a.userId).doWork())
        assertTrue(a.engine.state.value.lastErrorIsConnectivity)
        assertEquals(ListenableWorker.Result.success(), worker(a, null).doWork())
    }
}
