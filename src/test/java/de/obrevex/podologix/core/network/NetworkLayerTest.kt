/*
 * Wires AuthApi and SettingsSyncApi over OkHttp against a MockWebServer, with the header
 * interceptor and the token-refresh authenticator reading tokens from an in-memory MapStorage.
 * Tests queue responses in the order requests will arrive, make a call, then take the recorded
 * requests in that order to check request lines, headers and bodies. On a 401 the authenticator
 * calls the refresher, which posts the stored refresh token through AuthApi and writes the new
 * token pair to the store. The original request is then retried with the new token.
 */
package de.obrevex.podologix.core.network

import api.AuthApi
import api.SettingsSyncApi
import app.sync.dto.LoginRequestDto
import app.sync.dto.RefreshRequestDto
import app.sync.dto.SettingsSyncRequestDto
import app.sync.dto.SettingsSyncResponseDto
import async.TokenProvider
import converter.JsonConverterFactory
import de.obrevex.podologix.core.network.interceptor.AuthHeaderInterceptor
import de.obrevex.podologix.core.network.interceptor.TokenRefreshAuthenticator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import network.ApiError
import network.ApiSuccess
import network.toApiResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit
import storage.SecureStorage

/**
 * The Retrofit/OkHttp stacks as SwitchingProvider builds them (auth client: id 10/11, main client: id 30), pointed
 * at a MockWebServer on this machine. SwitchingProvider and SwitchFunction do not compile yet, so the wiring and
 * the Json settings of SwitchFunction(15) are repeated here.
 */
class NetworkLayerTest {
    private val server = MockWebServer().apply { start() }
    /**
     * The interceptor, the authenticator and the refresher share this store, so tokens written by
     * a refresh are read by the next request.
     */
    private val store = MapStorage()

    // SwitchFunction(15): ignoreUnknownKeys, encodeDefaults and isLenient
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        isLenient = true
    }

    /**
     * Both APIs share the server URL and the converter; only the OkHttp client differs.
     */
    private fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder().baseUrl(server.url("/")).client(client)
        .addConverterFactory(JsonConverterFactory.create(json, "application/json".toMediaType())).build()

    /**
     * The auth client only adds headers and has no authenticator, so a 401 on the refresh call
     * itself cannot start another refresh.
     */
    private val authClient = OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS)
        .addInterceptor(AuthHeaderInterceptor(store)).build()
    private val authApi = retrofit(authClient).create(AuthApi::class.java)

    // The refresh the license module does (core/license/data/remote/TokenRefresher), through AuthApi
    private val refresher = object : TokenProvider {
        override suspend fun execute(): Result<String> {
            // A refresh token must be stored beforehand; the !! throws otherwise.
            val response = authApi.refreshToken(RefreshRequestDto(store.values["refresh_token"]!!))
            // Retrofit gives no body for an error status, so that case becomes a failure carrying
            // the HTTP code.
            val body = response.body() ?: return Result.failure(IllegalStateException("HTTP ${response.code()}"))
            store.values["access_token"] = body.accessToken
            store.values["refresh_token"] = body.refreshToken
            return Result.success(body.accessToken)
        }
    }
    /**
     * newBuilder keeps the interceptor and the timeout and adds the authenticator; only the
     * settings API uses this client.
     */
    private val mainClient = authClient.newBuilder().authenticator(TokenRefreshAuthenticator(store, refresher)).build()
    private val settingsApi = retrofit(mainClient).create(SettingsSyncApi::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun loginSendsTheDtoJsonAndDecodesTheResponse() {
        server.enqueue(json("""{"accessToken":"A1","refreshToken":"R1","userId":"u1","emailVerified":true,
            "license":{"licenseTier":"PRO","licenseStatus":"ACTIVE","maxDevices":3},"unknown":1}"""))

        val response = runBlocking { authApi.login(LoginRequestDto("a@b.de", "pw", "dev-1")) }

        val request = server.takeRequest()
        assertEquals("POST /api/v2/auth/login HTTP/1.1", request.requestLine)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        // Parsed with default Json. The app's encodeDefaults makes the unset deviceName appear as
        // an explicit null key.
        val sent = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        assertEquals(
            mapOf("email" to JsonPrimitive("a@b.de"), "password" to JsonPrimitive("pw"),
                "deviceId" to JsonPrimitive("dev-1"), "deviceName" to JsonNull),
            sent,
        )
        val body = response.body()!!
        assertEquals("A1", body.accessToken)
        assertEquals("R1", body.refreshToken)
        assertEquals("u1", body.userId)
        assertTrue(body.emailVerified)
        // twoFactorRequired is absent from the response, so it takes its default false; the
        // unknown key is skipped.
        assertFalse(body.twoFactorRequired)
        assertEquals("PRO", body.license!!.licenseTier)
        assertEquals(3, body.license!!.maxDevices)
    }

    @Test
    fun headerInterceptorAddsTokenUserAndKeyHeaders() {
        server.enqueue(json("""{"emailVerified":true}"""))
        server.enqueue(json("""{"emailVerified":false}"""))
        store.values["access_token"] = "T0"
        store.values["user_id"] = "u1"
        runBlocking { authApi.getVerifyStatus() }
        // Clearing the store sends the second request without a session.
        store.values.clear()
        runBlocking { authApi.getVerifyStatus() }

        val withSession = server.takeRequest()
        assertEquals("Bearer T0", withSession.getHeader("Authorization"))
        assertEquals("u1", withSession.getHeader("X-USER-ID"))
        // This header carries the same value with or without a session.
        assertEquals("2", withSession.getHeader("X-Podologix-Schluessel"))
        val withoutSession = server.takeRequest()
        assertNull(withoutSession.getHeader("Authorization"))
        assertNull(withoutSession.getHeader("X-USER-ID"))
        assertEquals("2", withoutSession.getHeader("X-Podologix-Schluessel"))
    }

    @Test
    fun unauthorizedRefreshesOnceAndRetriesAndRefreshesAgainWhenTheNewTokenExpires() {
        // The refresh applies because the token that failed, T0, is the one stored.
        store.values += mapOf("access_token" to "T0", "refresh_token" to "R0", "user_id" to "u1")
        // Queued in arrival order: the 401, the refresh answer, then the retried sync.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(json("""{"accessToken":"T1","refreshToken":"R1"}"""))
        server.enqueue(json(SYNC_RESPONSE))

        assertEquals(200, syncSettings().code())
        val first = server.takeRequest()
        assertEquals("Bearer T0", first.getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/api/v2/auth/refresh", refresh.path)
        assertEquals(JsonPrimitive("R0"), Json.parseToJsonElement(refresh.body.readUtf8()).jsonObject["refreshToken"])
        val retry = server.takeRequest()
        assertEquals("/api/v2/settings/sync", retry.path)
        assertEquals("Bearer T1", retry.getHeader("Authorization"))
        assertEquals("true", retry.getHeader("X-Podologix-Retry-After-Refresh"))
        // The refresher replaced the stored refresh token with R1.
        assertEquals("R1", store.values["refresh_token"])

        // Later T1 expires too: the stored token is the one that failed, so it is refreshed again.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(json("""{"accessToken":"T2","refreshToken":"R2"}"""))
        server.enqueue(json(SYNC_RESPONSE))
        assertEquals(200, syncSettings().code())
        server.takeRequest()
        assertEquals("/api/v2/auth/refresh", server.takeRequest().path)
        assertEquals("Bearer T2", server.takeRequest().getHeader("Authorization"))
        // Six requests: two rounds of sync, refresh and retry.
        assertEquals(6, server.requestCount)
    }

    @Test
    fun secondUnauthorizedAfterTheRefreshIsHandedToTheCaller() {
        // Unlike the previous test, no user id is stored here.
        store.values += mapOf("access_token" to "T0", "refresh_token" to "R0")
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(json("""{"accessToken":"T1","refreshToken":"R1"}"""))
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(json(SYNC_RESPONSE))

        // The retry's 401 reaches the caller without a second refresh. The fourth queued response
        // is never requested, so the count stays at 3.
        assertEquals(401, syncSettings().code())
        assertEquals(3, server.requestCount)
    }

    @Test
    fun syncResponseDecodesAsTheJsonSettingsSay() {
        // Unknown keys are skipped, missing optional fields take their defaults.
        server.enqueue(json("""{"syncToken":"s2","appliedUploads":1,"extra":[1,2],
            "downloads":[{"serverId":"x","serverVersion":3,"lastModified":5,"encrypted":{"praxisName":"P"},"new":{}}]}"""))
        val body = syncSettings().body()!!
        assertEquals("/api/v2/settings/sync", server.takeRequest().path)
        assertEquals("s2", body.syncToken)
        assertTrue(body.tombstones.isEmpty() && body.conflicts.isEmpty())
        val download = body.downloads.single()
        // serverVersion comes from JSON 3; languageCode, fontScale and deleted are absent, so the
        // checks below see the DTO defaults.
        assertEquals(3L, download.serverVersion)
        assertEquals("de", download.languageCode)
        assertEquals(1.0f, download.fontScale)
        assertFalse(download.deleted)
        assertEquals("P", download.encrypted.praxisName)
        // caldavUseDigestAuth is absent from encrypted, so its default true applies.
        assertTrue(download.encrypted.caldavUseDigestAuth)

        // A missing required field (appliedUploads) fails the call.
        server.enqueue(json("""{"syncToken":"s3"}"""))
        // The missing field comes out of the call as a thrown SerializationException, not as an
        // unsuccessful Response.
        try {
            syncSettings()
            fail("decoded without appliedUploads")
        } catch (expected: SerializationException) {
        }
    }

    @Test
    fun httpErrorsBecomeApiErrorsWithTheServersCodeAndMessage() {
        server.enqueue(json("""{"code":"SYNC_TOKEN_STALE","message":"Sync-Token veraltet"}""").setResponseCode(409))
        server.enqueue(json(SYNC_RESPONSE))

        // toApiResult turns the 409 into an ApiError, takes the code and message from the JSON
        // body and keeps the raw body.
        val error = syncSettings().toApiResult() as ApiError
        assertEquals(409, error.code)
        assertEquals("SYNC_TOKEN_STALE", error.serverCode)
        assertEquals("Sync-Token veraltet", error.message)
        assertTrue(error.responseBody!!.contains("SYNC_TOKEN_STALE"))
        // The second queued response is a 200 and becomes ApiSuccess with the decoded body.
        assertEquals("s2", (syncSettings().toApiResult() as ApiSuccess).data.syncToken)
    }

    /**
     * Blocks on the suspend call so the tests run without coroutine scaffolding; every call sends
     * sync token s1.
     */
    private fun syncSettings(): Response<SettingsSyncResponseDto> =
        runBlocking { settingsApi.syncSettings(SettingsSyncRequestDto("s1")) }

    /**
     * The JSON content type is set explicitly on each mock response.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private companion object {
        // Holds only syncToken and appliedUploads; the decoding test shows that appliedUploads is
        // required.
        const val SYNC_RESPONSE = """{"syncToken":"s2","appliedUploads":0}"""
    }
}

/** Secure storage kept in memory, for a second device in one test. */
internal class MapStorage : SecureStorage {
    /**
     * Open to the tests so they can seed and read tokens directly.
     */
    val values = mutableMapOf<String, String>()
    override fun getString(k: String): String? = values[k]
    /**
     * Writing null removes the key, so the map never holds a null value.
     */
    override fun putString(k: String, value: String?) { if (value == null) values.remove(k) else values[k] = value }
    override fun remove(k: String) { values.remove(k) }
    /**
     * Booleans are not stored; reads always return the given default.
     */
    override fun putBoolean(k: String?, value: Boolean) = Unit
    override fun getBoolean(k: String, default: Boolean) = default
    override fun clearAll() = values.clear()
}
