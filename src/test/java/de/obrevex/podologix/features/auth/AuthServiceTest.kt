/*
 * Provides shared auth-test fixtures and checks AuthService's sign-in, recovery, lock, refresh and
 * logout jobs against a MockWebServer. AccountFixture builds session JSON whose wrappedKey is the
 * data key encrypted under the key derived from a password and a fixed salt, so only the matching
 * password unwraps it. authService wires the service over the Retrofit API, prefs, a Room database
 * and a shared CachedBytes key holder. AuthServiceFixture creates these for each test instance.
 * Tests enqueue replies with answer() in the order that the service sends requests, then check
 * results, prefs, Room rows and masterKey.data.
 */
package de.obrevex.podologix.features.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.AuthApi
import app.biometric.BiometricVault
import app.crypto.AesEncryptor
import app.license.storage.SystemMessageStore
import com.github.skydoves.colorpicker.compose.j_2
import converter.JsonConverterFactory
import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.kunde
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.repository.DatabaseHolder
import de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.network.interceptor.AuthHeaderInterceptor
import de.obrevex.podologix.core.network.interceptor.TokenRefreshAuthenticator
import de.obrevex.podologix.features.auth.data.AuthResult
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.features.auth.data.AuthSessionProvider
import de.obrevex.podologix.features.auth.data.DeviceRemovedException
import images.TreatmentImageService
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reencryption.DataReencryptionService
import retrofit2.Retrofit
import storage.EncryptedPrefs
import storage.SecureStorage

/** A server answer for the account: the data key wrapped under the key that [password] and the salt derive. */
class AccountFixture(private val encryption: AesEncryptor = AesEncryptor()) {
    /**
     * The fixed salt makes every run and every fixture instance derive the same key from a given
     * password. The same encoded value goes into the JSON and into the derivation.
     */
    val salt: String = j_2.B(ByteArray(16) { (it + 3).toByte() })
    /**
     * The fixed 32-byte data key is what tests compare masterKey.data against after any successful
     * login or unlock.
     */
    val dataKey = ByteArray(32) { (it * 7 + 1).toByte() }

    /**
     * extra is inserted raw before the closing brace, so it must begin with a comma, as in the
     * recovery test's ,"email":... The tokens at1 and rt1, the userId u1 and the backup key
     * BK-1234 are the same in every reply.
     */
    fun session(password: String, emailVerified: Boolean = true, extra: String = ""): String {
        // Derives the key from the password and the decoded salt, then encrypts the encoded data
        // key with it. The service must reverse both steps to fill masterKey.
        val wrapped = encryption.encrypt(j_2.B(dataKey), encryption.deriveKey(password, j_2.w(salt)))
        return """{"accessToken":"at1","refreshToken":"rt1","userId":"u1","salt":"$salt","backupKey":"BK-1234",
            "encryptionVersion":2,"emailVerified":$emailVerified,"wrappedKey":"$wrapped"$extra}"""
    }
}

/** AuthService with the arguments of the DI graph's id 9, over the given database, prefs and key holder. */
fun authService(context: Context, retrofit: Retrofit, prefs: SecureStorage, db: PodologixDatabase, masterKey: CachedBytes): AuthService {
    // One AesEncryptor is shared by the service and the settings repository.
    val encryption = AesEncryptor()
    return AuthService(
        context, retrofit.create(AuthApi::class.java), prefs, encryption, masterKey, db.userDao(),
        LicenseService(retrofit.create(LicenseApi::class.java), SystemMessageStore(prefs)), DataReencryptionService(),
        object : TreatmentImageService {
            override fun addImage(userId: String, kundeId: String, eintragId: String, bytes: ByteArray, fileName: String) {}
            override fun deleteImage(id: String) {}
            override fun observeImagesByEintrag(eintragId: String) = kotlinx.coroutines.flow.emptyFlow<List<app.model.Behandlungsbild>>()
        },
        SettingsRepositoryImpl(db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()), encryption, masterKey),
        DatabaseHolder(db), BiometricVault(prefs),
    )
}

/**
 * AuthService with the arguments of the DI graph's id 9 over in-memory Room and EncryptedPrefs; its Retrofit API
 * points at a MockWebServer on this machine.
 */
abstract class AuthServiceFixture {
    /**
     * The server starts at construction, before retrofit is built, because baseUrl needs the
     * server's URL. Reordering these fields would break that.
     */
    protected val server = MockWebServer().apply { start() }
    /**
     * ignoreUnknownKeys lets partial or extended replies, such as {"emailVerified":true} or a
     * session with an extra email, decode without errors.
     */
    protected val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true }
    protected val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(JsonConverterFactory.create(json, "application/json".toMediaType())).build()
    protected val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new instance for each test, so each test gets an empty database and a fresh
     * server, which tearDown closes and shuts down.
     */
    protected val db = openDatabase()
    protected val masterKey = CachedBytes()
    protected val account = AccountFixture()
    protected lateinit var prefs: EncryptedPrefs
    protected lateinit var service: AuthService

    @Before
    fun setUp() {
        // This must run before EncryptedPrefs is constructed, which happens here in setUp rather
        // than in a field initializer.
        AndroidKeyStoreStandIn.install()
        prefs = EncryptedPrefs(context)
        service = authService(context, retrofit, prefs, db, masterKey)
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    /**
     * MockWebServer serves queued replies in order, one per request, so each answer() must match
     * the request that the next call sends.
     */
    protected fun answer(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))
}

/** The service's sign-in, recovery, lock, refresh and logout jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthServiceTest : AuthServiceFixture() {
    /**
     * Consumes the login request, so that later takeRequest calls in a test see only the requests
     * sent after the login.
     */
    private fun loggedIn(password: String = "geheim") = runBlocking {
        answer(account.session(password))
        assertTrue(service.login("a@b.de", password) is AuthResult.Success)
        server.takeRequest()
    }

    @Test
    fun signUpWithUnverifiedEmailKeepsNoSessionThenLoginStoresTokensUserAndSettings() = runBlocking {
        answer(account.session("geheim", emailVerified = false))
        val signUp = service.register("a@b.de", "geheim", true) as AuthResult.Error
        assertEquals("EMAIL_NOT_VERIFIED", signUp.serverCode)
        assertTrue(signUp.message.startsWith("Fast geschafft!"))
        assertFalse(service.isSessionActive())
        assertNull(prefs.getString("access_token"))

        answer(account.session("geheim"))
        assertTrue(service.login("a@b.de", "geheim") is AuthResult.Success)
        assertEquals("at1", prefs.getString("access_token"))
        assertArrayEquals(account.dataKey, masterKey.data)
        assertEquals("a@b.de", db.userDao().findById("u1")?.email)
        assertNotNull(db.einstellungenDao().findByUserId("u1"))
    }

    @Test
    fun aLoginKeepsTheCustomersStoredBeforeIt() = runBlocking {
        loggedIn()
        db.kundeDao().insert(kunde("k1"))
        // A second login for the same user must not clear the customer row inserted between the
        // two logins.
        loggedIn()
        assertEquals(listOf("k1"), db.kundeDao().findActiveUserIds("u1"))
    }

    @Test
    fun aTwoFactorChallengeIsCompletedByTheCode() = runBlocking {
        answer("""{"twoFactorRequired":true,"challengeToken":"ch-1"}""")
        assertEquals(AuthResult.TwoFactorRequired("ch-1"), service.login("a@b.de", "geheim"))
        server.takeRequest()
        answer(account.session("geheim"))
        assertTrue(service.verifyTwoFactorLogin("ch-1", "123456", "a@b.de", "geheim") is AuthResult.Success)
        val verify = server.takeRequest()
        assertEquals("/api/v2/auth/2fa/verify", verify.path)
        // The verify request body must carry the typed code as a JSON field, and the session
        // becomes active from the verify reply alone.
        assertTrue(verify.body.readUtf8().contains("\"code\":\"123456\""))
        assertTrue(service.isSessionActive())
    }

    @Test
    fun recoveryWithTheBackupKeyResetsLocalRowsAndTheNewPasswordUnlocks() = runBlocking {
        loggedIn("alt")
        db.kundeDao().insert(kunde("k1"))
        // The reply wraps the same data key under "neu". Recovery must clear the local customer
        // rows, and after a lock only "neu" must unlock.
        answer(account.session("neu", extra = ""","email":"a@b.de""""))
        assertTrue(service.recoverAccount("BK-1234", "neu") is AuthResult.Success)
        assertTrue(db.kundeDao().findActiveUserIds("u1").isEmpty())
        service.lock()
        assertTrue(service.unlockWithPassword("neu") is AuthResult.Success)

        answer("""{"code":"INVALID_BACKUP_KEY","message":"Backup-Key ungültig"}""", 400)
        // A 400 INVALID_BACKUP_KEY reply must surface as an Error that carries that server code.
        assertEquals("INVALID_BACKUP_KEY", (service.recoverAccount("falsch", "neu") as AuthResult.Error).serverCode)
    }

    @Test
    fun logoutClearsTokensAndKeyButKeepsTheInstallationId() = runBlocking {
        loggedIn()
        val installationId = prefs.getString("installation_id")
        // Logout sends a request, so a reply is queued. Tokens and the in-memory key must be gone
        // afterwards, but the installation id must stay the same.
        answer("{}")
        service.logout()
        assertEquals("/api/v2/auth/logout", server.takeRequest().path)
        assertNull(prefs.getString("access_token"))
        assertNull(masterKey.data)
        assertFalse(service.isSessionActive())
        assertEquals(installationId, prefs.getString("installation_id"))
    }

    @Test
    fun aLockedSessionRefusesAWrongPasswordAndTheRightOneUnlocks() = runBlocking {
        loggedIn()
        service.lock()
        // A lock must clear masterKey.data. A wrong password must give WRONG_PASSWORD, and the
        // right one must restore the same data key.
        assertTrue(service.isLockedAfterBackgrounding())
        assertNull(masterKey.data)
        assertEquals("WRONG_PASSWORD", (service.unlockWithPassword("falsch") as AuthResult.Error).serverCode)
        assertTrue(service.unlockWithPassword("geheim") is AuthResult.Success)
        assertArrayEquals(account.dataKey, masterKey.data)
        assertFalse(service.isLockedAfterBackgrounding())
    }

    @Test
    fun withoutServerTheLastPasswordLogsInOffline() = runBlocking {
        loggedIn()
        service.lock()
        // With the server down, the password from the last login must succeed from local state. A
        // wrong one must give NetworkError instead of a wrong-password error.
        server.shutdown()
        assertTrue(service.login("a@b.de", "geheim") is AuthResult.Success)
        assertTrue(service.login("a@b.de", "falsch") is AuthResult.NetworkError)
    }

    @Test
    fun a401IsRetriedWithTheTokenTheSessionProviderRefreshed() = runBlocking {
        loggedIn()
        // The client sends the stored token and refreshes on a 401. Three replies are queued in
        // request order: the 401, the refresh tokens at2/rt2 and the retried status call.
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(prefs))
            .authenticator(TokenRefreshAuthenticator(prefs, AuthSessionProvider(service))).build()
        val mainApi = retrofit.newBuilder().client(client).build().create(AuthApi::class.java)
        server.enqueue(MockResponse().setResponseCode(401))
        answer("""{"accessToken":"at2","refreshToken":"rt2"}""")
        answer("""{"emailVerified":true}""")
        assertTrue(mainApi.getVerifyStatus().isSuccessful)
        assertEquals("Bearer at1", server.takeRequest().getHeader("Authorization"))
        assertEquals("/api/v2/auth/refresh", server.takeRequest().path)
        assertEquals("Bearer at2", server.takeRequest().getHeader("Authorization"))

        // A 401 refresh reply with DEVICE_NOT_REGISTERED must fail the refresh with
        // DeviceRemovedException and its German message.
        answer("""{"code":"DEVICE_NOT_REGISTERED"}""", 401)
        val removed = service.refreshAccessToken().exceptionOrNull()
        assertTrue(removed is DeviceRemovedException)
        assertTrue(removed!!.message!!.startsWith("Dieses Gerät wurde aus deinem Konto entfernt."))
    }

    @Test
    fun afterAPasswordChangeOnlyTheNewPasswordUnlocks() = runBlocking {
        loggedIn("alt")
        // The reply carries a new backup key. After the change and a lock, the old password must
        // be refused, while the new one must unlock the same data key.
        answer("""{"salt":"ignored","backupKey":"BK-5678"}""")
        assertTrue(service.changePassword("alt", "neu") is AuthResult.Success)
        service.lock()
        assertEquals("WRONG_PASSWORD", (service.unlockWithPassword("alt") as AuthResult.Error).serverCode)
        assertTrue(service.unlockWithPassword("neu") is AuthResult.Success)
        assertArrayEquals(account.dataKey, masterKey.data)
    }
}
