/*
 * Exercises LicenseService, LicenseAccessGate and LicenseCheckWorker over encrypted preferences
 * and a local MockWebServer. Each test queues canned responses, mostly refusals with a code and a
 * message, then calls the service. It checks the resulting error code, the request path and body
 * the server saw, and whether the stored licence info and its flow changed. Stored info lives in
 * the prefs, so a new service built over the same prefs reads it back.
 */
package de.obrevex.podologix.core.license

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.license.storage.SystemMessageStore
import app.model.LicenseFailure
import async.CurrentUserProvider
import converter.JsonConverterFactory
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseErrorCode
import de.obrevex.podologix.core.license.domain.LicenseException
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.domain.LicenseStatus
import de.obrevex.podologix.core.license.domain.loadDeviceList
import de.obrevex.podologix.core.license.worker.LicenseCheckWorker
import keystore.AndroidKeyStoreStandIn
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import storage.EncryptedPrefs

/**
 * The licence service over EncryptedPrefs, its Retrofit API pointed at a MockWebServer on this machine that refuses
 * licence calls as the backend stand-in does (the Json settings of SwitchingProvider's id 13).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LicenseServiceTest {
    /**
     * The server is started when the test instance is created, so its URL exists before the
     * Retrofit base URL below is built.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * encodeDefaults writes default and null fields into request bodies; the rename test relies on
     * that to see deviceName as an explicit null.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true }
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(JsonConverterFactory.create(json, "application/json".toMediaType())).build()
        .create(LicenseApi::class.java)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var prefs: EncryptedPrefs
    private lateinit var service: LicenseService

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        prefs = EncryptedPrefs(context)
        service = LicenseService(api, SystemMessageStore(prefs))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a DEMO licence info in which only the status and the demo end vary, so each test
     * controls exactly what the gate sees.
     */
    private fun info(status: LicenseStatus, demoEndsAt: Instant? = null) =
        LicenseInfo(LicenseOption.DEMO, status, demoEndsAt, null, 0, 1, emptyMap(), null)

    /**
     * Queues one error response whose body carries the code and a message of the form "Abgelehnt:
     * <code>"; the tests compare against that exact message. The status defaults to 403.
     */
    private fun refuse(code: String, status: Int = 403) =
        server.enqueue(MockResponse().setResponseCode(status).setBody("""{"code":"$code","message":"Abgelehnt: $code"}"""))

    @Test
    fun noInfoIsLicensedAndAnExpiredDemoLocksAfterThreeGraceDays() {
        val gate = LicenseAccessGate(service)
        // With nothing stored, the service counts as licensed and the gate stays writable.
        assertTrue(service.isLicensed())
        assertFalse(gate.isReadOnly())

        // Grace 0 still gives three days.
        service.saveLicenseInfo(info(LicenseStatus.DEMO_EXPIRED, Clock.System.now() - 2.days))
        assertFalse(gate.isReadOnly())
        // Four days past the demo end is beyond the three grace days, so the licence is off and
        // the gate turns read-only. Two days was still inside.
        service.saveLicenseInfo(info(LicenseStatus.DEMO_EXPIRED, Clock.System.now() - 4.days))
        assertFalse(service.isLicensed())
        assertTrue(gate.isReadOnly())
    }

    @Test
    fun lockedStatusesAreReadOnlyAlsoWhenReadBackFromStorage() {
        // The demo end lies ten days ahead, so read-only here comes from the status alone, not
        // from the date.
        for (status in listOf(LicenseStatus.LOCKED, LicenseStatus.DEMO_BLOCKED)) {
            service.saveLicenseInfo(info(status, Clock.System.now() + 10.days))
            // A new service over the same prefs acts as a restart; its flow must hold the saved
            // status right away.
            val restarted = LicenseService(api, SystemMessageStore(prefs))
            assertEquals(status, restarted.licenseInfoFlow.value?.status)
            assertTrue(LicenseAccessGate(restarted).isReadOnly())
        }
    }

    @Test
    fun thirtyHoursLeftCountAsTwoDays() {
        // 30 hours is 1.25 days; the expected 2 shows that remaining days are rounded up.
        service.saveLicenseInfo(info(LicenseStatus.DEMO_ACTIVE, Clock.System.now() + 30.hours))
        assertEquals(2, service.remainingDays())
    }

    @Test
    fun readOnlyFlowTurnsTrueWhenALockedInfoIsSaved() = runBlocking {
        val gate = LicenseAccessGate(service)
        // first() takes the flow's current value, so the second call sees the state after the
        // save.
        assertFalse(gate.isReadOnly.first())
        service.saveLicenseInfo(info(LicenseStatus.LOCKED))
        assertTrue(gate.isReadOnly.first())
    }

    @Test
    fun activationErrorsMapToTheirCodes() = runBlocking {
        refuse("LICENSE_CODE_USED", 409)
        // A 409 with LICENSE_CODE_USED maps to AlreadyUsed. The cast fails the test if the failure
        // has another type.
        val used = service.fetchLicenseInfo("ABCD-1234").exceptionOrNull() as LicenseException
        assertEquals(LicenseErrorCode.AlreadyUsed, used.errorCode)
        val request = server.takeRequest()
        assertEquals("/api/v2/billing/activate", request.path)
        // The code is sent as the licenseCode field of the JSON body; trim strips the quotes that
        // a JSON string's toString keeps.
        assertEquals("ABCD-1234", json.parseToJsonElement(request.body.readUtf8()).jsonObject["licenseCode"].toString().trim('"'))

        refuse("SOMETHING_ELSE", 400)
        // An unknown code falls back to ServerError.
        assertEquals(LicenseErrorCode.ServerError, (service.fetchLicenseInfo("X").exceptionOrNull() as LicenseException).errorCode)

        // With the server shut down the call cannot connect, which maps to NetworkError.
        server.shutdown()
        assertEquals(LicenseErrorCode.NetworkError, (service.fetchLicenseInfo("X").exceptionOrNull() as LicenseException).errorCode)
    }

    @Test
    fun lifetimePostsAnOrderOtherTiersASubscription() = runBlocking {
        // Two refusals, one for each call below, consumed in order.
        refuse("BILLING_UNAVAILABLE")
        refuse("BILLING_UNAVAILABLE")
        // The tier decides the endpoint. "lifetime" posts to the create-order path and any other
        // tier to the subscription path, as the two recorded requests show.
        val lifetime = service.fetchDevices("lifetime")
        val pro = service.fetchDevices("pro")
        assertEquals(LicenseErrorCode.ServerError, (lifetime.exceptionOrNull() as LicenseException).errorCode)
        // For the second call only isFailure is checked; its error code is not asserted.
        assertTrue(pro.isFailure)
        val order = server.takeRequest()
        assertEquals("/api/v2/billing/paypal/create-order", order.path)
        assertTrue(order.body.readUtf8().contains("\"tier\":\"lifetime\""))
        assertEquals("/api/v2/billing/paypal/subscription", server.takeRequest().path)
    }

    @Test
    fun aRefusedCheckKeepsTheStoredInfo() = runBlocking {
        val stored = info(LicenseStatus.ACTIVE)
        service.saveLicenseInfo(stored)
        // This value is compared after the refused check to show that a failure leaves the stored
        // info untouched.
        val before = service.licenseInfoFlow.value
        refuse("LICENSE_UNAVAILABLE")
        val result = service.fetchFeatureFlags()
        // The failure message is the server's message field, taken as it was sent.
        assertEquals("Abgelehnt: LICENSE_UNAVAILABLE", result.exceptionOrNull()?.message)
        assertEquals("/api/v2/devices/license", server.takeRequest().path)
        assertEquals(before, service.licenseInfoFlow.value)
    }

    /**
     * The worker is built through a WorkerFactory so it receives this test's service and a user
     * provider that returns the given id.
     */
    private fun worker(userId: String?): LicenseCheckWorker =
        TestListenableWorkerBuilder.from(context, LicenseCheckWorker::class.java).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                LicenseCheckWorker(appContext, workerParameters, service, object : CurrentUserProvider {
                    override val userId = userId
                })
        }).build()

    @Test
    fun workerSucceedsOnARefusedCheckAndSkipsWithoutUser() = runBlocking {
        service.saveLicenseInfo(info(LicenseStatus.DEMO_ACTIVE))
        val before = service.licenseInfoFlow.value
        refuse("LICENSE_UNAVAILABLE")
        // A refused check still returns success after exactly one request, and it leaves the
        // stored info as it was.
        assertEquals(ListenableWorker.Result.success(), worker("u1").doWork())
        assertEquals(1, server.requestCount)
        assertEquals(before, service.licenseInfoFlow.value)

        // Without a user the worker returns success without calling the server, so the request
        // count stays at 1.
        assertEquals(ListenableWorker.Result.success(), worker(null).doWork())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aRefusedDeviceListFailsWithTheServersMessage() = runBlocking {
        refuse("DEVICES_UNAVAILABLE")
        val failure = service.loadDeviceList().exceptionOrNull()
        assertTrue(failure is LicenseFailure)
        assertEquals("Abgelehnt: DEVICES_UNAVAILABLE", failure?.message)
    }

    @Test
    fun theInstallationIdMarksTheOwnDevice() = runBlocking {
        // The own device is found by comparing each device's installationId with the value stored
        // under installation_id.
        prefs.putString("installation_id", "inst-2")
        server.enqueue(MockResponse().setBody(
            """{"devices":[{"id":"d1","installationId":"inst-1"},
               {"id":"d2","installationId":"inst-2","customName":"Empfang","lastSeenAt":"2026-12-01T10:00:00Z"}]}""",
        ))
        val devices = service.loadDeviceList().getOrThrow()
        // Only d2 has the matching installationId, so only d2 is marked current. Its lastSeenAt is
        // parsed from ISO-8601 into an Instant.
        assertEquals(listOf(false, true), devices.map { it.isCurrentDevice })
        assertEquals(Instant.parse("2026-12-01T10:00:00Z"), devices[1].lastSeenAt)
    }

    @Test
    fun renamingToBlanksSendsNoName() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(204))
        // A 204 without a body still counts as success.
        assertTrue(service.fetchDeviceStatus("d1", "   ").isSuccess)
        val request = server.takeRequest()
        assertEquals("PATCH /api/v2/devices/d1", "${request.method} ${request.path}")
        // The blank name goes out as JSON null, not as an empty or whitespace string.
        assertEquals(JsonNull, json.parseToJsonElement(request.body.readUtf8()).jsonObject["deviceName"])
    }
}
