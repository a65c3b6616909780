/*
 * Runs the CalDAV code end to end against a local radicale calendar and, for Digest, a
 * MockWebServer. Each test seeds user "u1" and its settings in a fresh in-memory database through
 * useCalendar. It then saves or deletes appointments through AppointmentRepository, runs
 * CalDavWorker through a custom WorkerFactory, or asks the service to discover calendars. The
 * settings, service, repository and mapper share one database and one master key, so an
 * appointment saved through the repository reaches the server, and the worker's imports land in
 * the appointmentDao the assertions read. Raw requests made with call() act as another client
 * reading or writing the calendar.
 */
package de.obrevex.podologix.core.sync.caldav

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.crypto.AesEncryptor
import app.entity.mapping.EinstellungenEntityMapper
import app.model.Appointment
import app.model.AppointmentType
import app.model.SyncStatus
import async.CurrentUserProvider
import caldav.CalDavPublisherAdapter
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.user
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl
import de.obrevex.podologix.core.database.repository.SyncListener
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.repository.masterKey
import de.obrevex.podologix.features.caldav.data.CalDavDataHolder
import de.obrevex.podologix.features.caldav.worker.CalDavWorker
import de.obrevex.podologix.testing.RadicaleRule
import java.security.MessageDigest
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The CalDAV core against Debian's radicale on this machine (Basic auth) and, for Digest, a MockWebServer: the
 * repository's publisher, the worker's two-way sync and the calendar discovery as the DI graph joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalDavSyncTest {
    /**
     * Supplies calendarUrl and port; useCalendar, call() and the Basic-only test all point at it.
     */
    @get:Rule
    val radicale = RadicaleRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit builds a new instance for each test, so every test gets its own database, and close()
     * shuts it afterwards.
     */
    private val db = openDatabase()
    /**
     * The same key goes to the settings, the service, the repository and the entity mapper in
     * useCalendar, so each can decrypt what the others wrote.
     */
    private val key = masterKey(5)
    private val customers = customerRepository(db, key)
    private val settings = SettingsRepositoryImpl(db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()), AesEncryptor(), key)
    /**
     * The service reads credentials from settings and customer names from customers, so it always
     * syncs against whatever useCalendar stored last.
     */
    private val service = CalDavSyncService(CalDavClient(CalDavDataHolder()), settings, customers, db.appointmentDao(), AesEncryptor(), key)
    /**
     * Its only action set wraps the shared service in CalDavPublisherAdapter, so saveAppointment
     * and deleteAppointment publish to the calendar the settings name.
     */
    private val appointments = AppointmentRepository(
        db.appointmentDao(), db.deletedEntityDao(), db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()),
        AesEncryptor(), key, setOf(CalDavActions(CalDavPublisherAdapter(service, 1))),
        object : SyncListener {
            // Reminders are ignored, so a save here does no reminder work.
            override suspend fun scheduleReminder(appointment: Appointment) = Unit
            override fun cancelReminder(appointmentId: String) = Unit
        },
    )
    private val http = OkHttpClient()

    @After
    fun close() = db.close()

    /**
     * ensureDefault makes sure a row exists, then the row is rewritten through the DAO with the
     * given URL, password and hidden titles. A second call in the same test therefore replaces
     * what the first one set; the discovery test relies on this to switch to a wrong password.
     */
    private fun useCalendar(url: String = radicale.calendarUrl, password: String = "geheim", hidden: List<String> = emptyList()) =
        runBlocking {
            db.userDao().upsertUser(user())
            settings.ensureDefault("u1", url, "praxis", password)
            // The !! fails the test at once if ensureDefault left no settings row for "u1".
            val stored = settings.getByUser("u1")!!.copy(caldavUrl = url, caldavPassword = password, caldavHiddenTitles = hidden)
            db.einstellungenDao().upsert(EinstellungenEntityMapper.toEntity(stored, key.data!!, AesEncryptor()))
        }

    /**
     * The request always carries Basic credentials for praxis/geheim, whatever password the
     * settings hold, so the raw client keeps access while the worker is given a wrong one. It
     * returns the status code and the body text, and use closes the response.
     */
    private fun call(method: String, url: String, body: String? = null) = http.newCall(
        Request.Builder().url(url).header("Authorization", Credentials.basic("praxis", "geheim"))
            .method(method, body?.toRequestBody()).build(),
    ).execute().use { it.code to it.body!!.string() }

    /**
     * The appointment starts 24 hours from now and ends an hour later, so it lies in the future.
     * It is marked MODIFIED and titled "Fußpflege", which the publish test looks for in the
     * event's SUMMARY.
     */
    private fun appointment(id: String, kundeId: String?) = Clock.System.now().let { now ->
        Appointment(id, "u1", kundeId, null, null, null, now, now + 24.hours, now + 25.hours, false, "Fußpflege", null,
            null, true, false, SyncStatus.MODIFIED, now, null, 0, null, "device", "", null, null, null, 60,
            AppointmentType.PRACTICE, null)
    }

    /**
     * Each call builds a new worker whose factory injects the shared service and a user provider
     * that always answers "u1".
     */
    private fun worker() = TestListenableWorkerBuilder.from(context, CalDavWorker::class.java)
        .setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                CalDavWorker(appContext, workerParameters, service, object : CurrentUserProvider {
                    override val userId = "u1"
                })
        }).build()

    /**
     * A minimal iCalendar event with CRLF line ends. Its PRODID lets the second worker run check
     * that the event still carries this client's PRODID.
     */
    private fun event(uid: String, summary: String) = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Test//DE\r\nBEGIN:VEVENT\r\n" +
        "UID:$uid\r\nDTSTAMP:20261201T080000Z\r\nDTSTART:20261215T090000Z\r\nDTEND:20261215T100000Z\r\n" +
        "SUMMARY:$summary\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"

    @Test
    fun aSavedAppointmentIsPublishedWithItsCustomerAndADeletionRemovesIt() {
        useCalendar()
        runBlocking {
            customers.upsertCustomer(customer("k1", "Erika", "Mustermann"))
            appointments.saveAppointment(appointment("a1", "k1"))
        }
        val eventUrl = CalDavSyncService.buildEventUrl(radicale.calendarUrl, "a1")
        val (code, ics) = call("GET", eventUrl)
        assertEquals(200, code)
        // The summary is the title followed by the customer's last name, an escaped comma ("\,",
        // as iCalendar TEXT values need) and the first name.
        assertTrue(ics, ics.contains("SUMMARY:Fußpflege (Mustermann\\, Erika)"))
        // After the PUT, the server's ETag is stored back on the local row.
        assertNotNull(runBlocking { db.appointmentDao().getById("a1") }?.caldavEtag)

        // Deletion goes through the repository with the row as observed, so the publisher removes
        // the event as well.
        runBlocking { appointments.deleteAppointment(appointments.observeAppointment("a1").first()!!) }
        assertEquals(404, call("GET", eventUrl).first)
        // Locally the row stays, with deletedAt set, while the server answers 404.
        assertNotNull(runBlocking { db.appointmentDao().getById("a1") }?.deletedAt)
    }

    @Test
    fun theWorkerImportsAnotherClientsEventSkipsHiddenTitlesAndDropsRemovedOnes() = runBlocking {
        useCalendar(hidden = listOf("Privat"))
        val otherUrl = CalDavSyncService.buildEventUrl(radicale.calendarUrl, "fremd-1")
        // 201 shows the server created the resource rather than updating one.
        assertEquals(201, call("PUT", otherUrl, event("fremd-1", "Zahnarzt")).first)
        assertEquals(201, call("PUT", CalDavSyncService.buildEventUrl(radicale.calendarUrl, "fremd-2"), event("fremd-2", "Privat")).first)

        val first = worker().doWork()
        // The count of 1 shows "fremd-1" was imported and "fremd-2" was skipped, because its
        // summary "Privat" is in the hidden list. The default of -1 would show up if the key were
        // missing.
        assertEquals(1, first.outputData.getInt(CalDavWorker.KEY_IMPORTED_COUNT, -1))
        val imported = db.appointmentDao().getById("fremd-1")!!
        // An imported foreign event has no customer.
        assertNull(imported.kundeId)
        assertNull(db.appointmentDao().getById("fremd-2"))
        // A second run leaves the other client's event as that client wrote it.
        worker().doWork()
        assertTrue(call("GET", otherUrl).second.contains("PRODID:-//Test//DE"))

        // After the event is deleted on the server, the next run removes the imported row, so
        // getById returns null.
        call("DELETE", otherUrl)
        worker().doWork()
        assertNull(db.appointmentDao().getById("fremd-1"))
    }

    @Test
    fun discoveryFindsTheCalendarAndAWrongPasswordFailsTheWorker() = runBlocking {
        // Discovery starts from the principal path, not from the calendar itself.
        useCalendar(url = "http://127.0.0.1:${radicale.port}/praxis/")
        // Each found URL is reduced to its last path segment, so ".../praxis/kalender/" becomes
        // "kalender".
        assertEquals(listOf("kalender"), service.discoverCalendars("u1").map { it.url.trimEnd('/').substringAfterLast('/') })

        useCalendar(password = "falsch")
        val failed = worker().doWork()
        // A 401 from the wrong password turns the run into Result.Failure, and the failure carries
        // an error message.
        assertTrue(failed is ListenableWorker.Result.Failure)
        assertNotNull(failed.outputData.getString(CalDavWorker.KEY_ERROR_MESSAGE))
    }

    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    /**
     * The regex splits a Digest header into name/value pairs, with or without quotes. For example,
     * 'nc=00000001, qop=auth' gives nc→00000001 and qop→auth.
     */
    private fun digestFields(header: String) =
        Regex("(\\w+)=\"?([^\",]*)\"?").findAll(header.removePrefix("Digest ")).associate { it.groupValues[1] to it.groupValues[2] }

    @Test
    fun digestAnswersTheChallengeAsRfc2617ComputesAndCountsTheNonce() = runBlocking {
        // The server only supplies a URL and, at the end, a request count. The challenge itself is
        // passed to authorize directly.
        val server = MockWebServer().apply { start() }
        val creds = CalDavCredentials(server.url("/kal/").toString(), "praxis", "geheim", useDigestAuth = true)
        val authenticator = DefaultCalDavAuthenticator()
        val challenge = """Digest realm="Praxis", nonce="abc123", qop="auth", opaque="xyz""""
        val header = authenticator.authorize("PROPFIND", creds.baseUrl, creds, listOf(challenge))!!
        val fields = digestFields(header)
        // HA1 = MD5(user:realm:password), as RFC 2617 defines it.
        val ha1 = md5("praxis:Praxis:geheim")
        // HA2 = MD5(method:uri), using the uri the header itself reports.
        val ha2 = md5("PROPFIND:${fields.getValue("uri")}")
        // response = MD5(HA1:nonce:nc:cnonce:qop:HA2). The first use of the nonce counts as nc
        // 00000001.
        assertEquals(md5("$ha1:abc123:00000001:${fields.getValue("cnonce")}:auth:$ha2"), fields.getValue("response"))
        assertEquals("00000001", fields.getValue("nc"))
        // With no new challenge, the cached nonce is reused and the count rises to 00000002.
        val next = authenticator.authorize("PROPFIND", creds.baseUrl, creds, null)!!
        assertTrue(next, next.contains("nc=00000002"))
        // A server offering several qop values gets the "auth" form too.
        val listed = authenticator.authorize("PROPFIND", creds.baseUrl, creds, listOf(challenge.replace("\"auth\"", "\"auth,auth-int\"")))!!
        assertTrue(listed, listed.contains("qop=auth"))
        // A SHA-256-sess challenge is answered with SHA-256 and the session's HA1.
        val sess = authenticator.authorize("PROPFIND", creds.baseUrl, creds, listOf(challenge.replace("qop=", "algorithm=SHA-256-sess, qop=")))!!
        val sessFields = digestFields(sess)
        // For -sess, HA1 is H(H(user:realm:password):nonce:cnonce), here with SHA-256. The
        // response uses nc 00000001 again, so the fresh challenge restarted the count.
        val sessHa1 = sha256("${sha256("praxis:Praxis:geheim")}:abc123:${sessFields.getValue("cnonce")}")
        assertEquals(sha256("$sessHa1:abc123:00000001:${sessFields.getValue("cnonce")}:auth:${sha256("PROPFIND:${sessFields.getValue("uri")}")}"), sessFields.getValue("response"))

        // A blank password sends nothing.
        server.enqueue(MockResponse().setResponseCode(207))
        // A blank password, with the 207 already queued. If a request were sent it would be
        // answered, so a requestCount of 0 shows the worker sent none.
        useCalendar(url = server.url("/kal/").toString(), password = "")
        worker().doWork()
        assertEquals(0, server.requestCount)
        server.shutdown()
    }

    @Test
    fun digestAgainstABasicOnlyServerIsRefused() {
        val creds = CalDavCredentials(radicale.calendarUrl, "praxis", "geheim", useDigestAuth = true)
        // runCatching wraps runBlocking, so the exception from propfind is caught as a value. Its
        // toString then becomes the assertion's message.
        val failure = runCatching { runBlocking { CalDavClient(CalDavDataHolder()).propfind(radicale.calendarUrl, creds, "0") } }
            .exceptionOrNull()
        assertTrue(failure.toString(), failure is CalDavException)
        // radicale offers only Basic here, so the Digest credentials end in a CalDavException
        // carrying status 401.
        assertEquals(401, (failure as CalDavException).statusCode)
    }
}
