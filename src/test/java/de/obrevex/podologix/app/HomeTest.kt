/*
 * Drives the home screen over a HomeViewModel wired by hand from the parts the app uses: a
 * Retrofit client on BackendStandIn, an in-memory database, EncryptedPrefs and one shared
 * CachedBytes key holder. setUp registers an account and builds the auth, licence and appointment
 * services each test shares. Each test then seeds data or prefs, builds a fresh view model with
 * viewModel() and polls its uiState with waitFor until the expected state arrives. Only then does
 * it set the content with show and check visible strings. BackupReminder and AppointmentPrompt are
 * built more than once, but their instances share state only through the one EncryptedPrefs.
 */
package de.obrevex.podologix.app

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import api.UpdateApi
import app.crypto.AesEncryptor
import app.imagestore.EncryptedImageStore
import app.license.storage.SystemMessageStore
import app.model.Appointment
import app.model.AppointmentType
import app.model.AttendanceStatus
import app.model.SyncStatus
import backend.BackendStandIn
import billing.AppFeatures
import com.github.skydoves.colorpicker.compose.x
import converter.JsonConverterFactory
import de.obrevex.podologix.R
import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.domain.LicenseStatus
import de.obrevex.podologix.core.network.interceptor.AuthHeaderInterceptor
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.features.appointments.reminder.AppointmentReminderManager
import de.obrevex.podologix.features.auth.authService
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.features.backup.api.BackupFolder
import de.obrevex.podologix.features.backup.api.BackupReminder
import de.obrevex.podologix.features.backup.api.BackupServices
import de.obrevex.podologix.features.backup.data.BackupManager
import de.obrevex.podologix.features.update.data.UpdateRepository
import imaging.ImageProcessor
import importer.V1Importer
import java.util.concurrent.TimeUnit
import keystore.AndroidKeyStoreStandIn
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import prompts.AppointmentPrompt
import update.AwaitingConfirmation
import retrofit2.Retrofit
import storage.EncryptedPrefs

/**
 * The home screen (`x`, HomeScreenContent and its cards) on HomeViewModel as the DI graph builds it (case 9), signed
 * in on the backend stand-in, over in-memory Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeTest {
    /**
     * createComposeRule hosts the content in its own activity, and setContent may be called only
     * once per test, so show runs once in each test.
     */
    @get:Rule
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The backend serves update files from this folder. The update test writes update.json and the
     * APK here before the view model first asks for an update.
     */
    private val updateFolder = kotlin.io.path.createTempDirectory("update").toFile()
    /**
     * Started when the test instance is built, so its url is known before setUp builds Retrofit on
     * it. tearDown stops it after each test.
     */
    private val backend = BackendStandIn(updateFolder = updateFolder).start()
    /**
     * JUnit makes a new instance per test, so every test gets its own database and no rows carry
     * over.
     */
    private val db: PodologixDatabase = openDatabase()
    /**
     * The same instance goes to auth, the repositories, the reminder manager and the image store,
     * so all of them work from one key holder.
     */
    private val masterKey = CachedBytes()
    private val encryption = AesEncryptor()
    private lateinit var retrofit: Retrofit
    private lateinit var prefs: EncryptedPrefs
    private lateinit var auth: AuthService
    private lateinit var license: LicenseService
    private lateinit var appointments: AppointmentRepository

    @Before
    fun setUp() = runBlocking {
        AndroidKeyStoreStandIn.install()
        // Gives this context a test WorkManager, which runs work synchronously, before any service
        // that might schedule work is built.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        prefs = EncryptedPrefs(context)
        // Retrofit needs a base url ending in a slash, and the update test builds its download url
        // by appending a path straight onto backend.url. ignoreUnknownKeys lets responses carry
        // fields the client's models don't declare.
        retrofit = Retrofit.Builder().baseUrl(backend.url).client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(prefs)).build())
            .addConverterFactory(
                JsonConverterFactory.create(Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true }, "application/json".toMediaType()),
            ).build()
        // register suspends, which is why setUp is wrapped in runBlocking. After it returns,
        // userId is set for the helpers below.
        auth = authService(context, retrofit, prefs, db, masterKey)
        auth.register("praxis@example.org", "geheim", true)
        license = LicenseService(retrofit.create(LicenseApi::class.java), SystemMessageStore(prefs))
        // The repository is built with this reminder manager, so saved and changed appointments
        // pass through the same manager the app uses.
        val reminders = AppointmentReminderManager(context, db.appointmentDao(), db.einstellungenDao(), db.kundeDao(), encryption, masterKey, AppFeatures())
        appointments = AppointmentRepository(db.appointmentDao(), db.deletedEntityDao(), db.einstellungenDao(),
            SyncOutboxWriter(db.syncOperationDao()), encryption, masterKey, emptySet(), reminders)
        // No backup interval, so no backup reminder stands beside the cards under test.
        BackupReminder(prefs).saveReminderIntervalDays(0)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Throws if no one is signed in. Every test can use it because setUp registers before any test
     * body runs.
     */
    private val userId get() = auth.userId!!

    /**
     * Builds a new view model on each call. Tests poll uiState right after construction, so they
     * seed data and prefs before calling this.
     */
    private fun viewModel(): HomeViewModel {
        val store = EncryptedImageStore(context, encryption, masterKey)
        // The backup manager gets every DAO plus an importer over the same image store and key
        // holder.
        val backup = BackupManager(context, db, db.userDao(), db.kundeDao(), db.appointmentDao(), db.behandlungseintragDao(),
            db.behandlungsbildDao(), db.einstellungenDao(), db.deletedEntityDao(), db.syncOperationDao(), db.syncStateDao(),
            db.verordnungDao(), db.dokumentvorlageDao(), db.unterschriebenesDokumentDao(), store, masterKey,
            V1Importer(db, db.kundeDao(), db.appointmentDao(), db.behandlungseintragDao(), db.behandlungsbildDao(), store,
                ImageProcessor(), encryption, masterKey),
            BackupReminder(prefs))
        val folder = BackupFolder(context, prefs)
        // BackupReminder(prefs) is built three times here and once more in the backup test. Every
        // instance reads the same prefs, so a snooze made through the view model shows up in the
        // test's own instance.
        return HomeViewModel(
            auth, db.userDao(), SettingsRepositoryImpl(db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()), encryption, masterKey),
            appointments, customerRepository(db, masterKey), license, LicenseAccessGate(license),
            UpdateRepository(context, retrofit.create(UpdateApi::class.java), OkHttpClient()), AppFeatures(), BackupReminder(prefs),
            AppointmentPrompt(prefs), BackupServices(prefs, folder, BackupReminder(prefs), backup), context,
        )
    }

    /**
     * Builds an appointment for the signed-in user and customer k1, which the first test upserts
     * so the card can show a name. start fills several time fields, and the end is one hour later.
     */
    private fun appointment(id: String, start: Instant) = Appointment(id, userId, "k1", null, null, null, start, start, start + 1.hours,
        false, "Termin $id", null, null, true, false, SyncStatus.MODIFIED, start, "device", null, 60, AppointmentType.PRACTICE)

    /**
     * Polls for up to 10 seconds; on timeout, check throws IllegalStateException("timed out").
     * Each round idles the Robolectric main looper for 100 ms so posted work and main-dispatched
     * coroutines run, then sleeps 10 ms so background threads can advance.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /**
     * Only the onReview and onSettings callbacks are exposed; the other six lambdas do nothing. vm
     * is passed in so the screen shows the state the test already waited for.
     */
    private fun show(vm: HomeViewModel, onReview: () -> Unit = {}, onSettings: () -> Unit = {}) =
        compose.setContent { x({}, {}, {}, {}, {}, {}, onReview, onSettings, vm) }

    @Test
    fun nextAppointmentAndTheAppointmentsSinceTheStoredReviewTimeShowAndLaterZeroesTheCount() {
        val now = Clock.System.now()
        val prompt = AppointmentPrompt(prefs)
        // Worked case: the stored time is now − 2 days. "past" at now − 1 day lies after it and
        // before now, so it counts. "next" at now + 1 day is the upcoming appointment and doesn't
        // count. That gives the count of 1 the wait expects.
        prompt.setReviewedUntil(userId, now - 2.days)
        runBlocking {
            customerRepository(db, masterKey).upsertCustomer(customer("k1", "Anna", "Muster").copy(userId = userId))
            appointments.saveAppointment(appointment("past", now - 1.days))
            appointments.saveAppointment(appointment("next", now + 1.days))
        }
        val vm = viewModel()
        waitFor { vm.uiState.value.nextAppointment != null && vm.uiState.value.ungesichteteTermine == 1 }
        show(vm)
        // The card's text takes the customer's first and last name from the row upserted above.
        compose.onNodeWithText(context.getString(R.string.home_next_appointment_with, "Anna Muster")).assertExists()
        compose.onNodeWithText(context.getString(R.string.home_appointment_review_title, 1)).assertExists()
        // Dismissing must store a time no earlier than now, which the assertion below reads back
        // through prompt.
        compose.onNodeWithText(context.getString(R.string.home_appointment_review_dismiss)).performClick()
        compose.waitForIdle()
        assertEquals(0, vm.uiState.value.ungesichteteTermine)
        compose.onNodeWithText(context.getString(R.string.home_appointment_review_title, 1)).assertDoesNotExist()
        assertTrue(prompt.getReviewedUntil(userId, Instant.DISTANT_PAST) >= now)
        // A later change to the reviewed appointment (its attendance) leaves the count at the stored review time.
        runBlocking { appointments.updateStatus(appointments.getByUser(userId).first { it.id == "past" }, AttendanceStatus.NO_SHOW) }
        // Waits one second with the looper idling, so any reaction to the status change has time
        // to reach uiState before the count is checked. The 10-second limit of waitFor is never
        // reached here.
        val end = System.currentTimeMillis() + 1_000
        waitFor { System.currentTimeMillis() > end }
        assertEquals(0, vm.uiState.value.ungesichteteTermine)
    }

    @Test
    fun readOnlyLicenceShowsTheBannerWhoseActionOpensSettings() {
        // A stored licence with status DEMO_EXPIRED is what isReadOnly rests on. It is saved
        // before viewModel(), so it is present from the start.
        license.saveLicenseInfo(LicenseInfo(LicenseOption.DEMO, LicenseStatus.DEMO_EXPIRED, Clock.System.now() - 30.days, null, 0, 1, emptyMap(), null))
        val vm = viewModel()
        waitFor { vm.uiState.value.isReadOnly }
        var settingsOpened = false
        show(vm, onSettings = { settingsOpened = true })
        compose.onNodeWithText(context.getString(R.string.home_demo_banner_read_only_subtitle)).assertExists()
        // performScrollTo brings the action into the visible part of the scrolling list before the
        // click.
        compose.onNodeWithText(context.getString(R.string.home_demo_banner_action)).performScrollTo().performClick()
        assertTrue(settingsOpened)
    }

    @Test
    fun dueBackupReminderIsSnoozedByLater() {
        // Replaces setUp's interval of 0 with 7 days, which is what makes a reminder due for this
        // account.
        val reminder = BackupReminder(prefs).apply { saveReminderIntervalDays(7) }
        val vm = viewModel()
        waitFor { vm.uiState.value.backupErinnerungFaellig }
        show(vm)
        // The click must hide the card and also store the snooze. The last assertion reads the
        // snooze through reminder, a different BackupReminder over the same prefs.
        compose.onNodeWithText(context.getString(R.string.home_backup_reminder_later)).performScrollTo().performClick()
        compose.onNodeWithText(context.getString(R.string.home_backup_reminder_title)).assertDoesNotExist()
        assertFalse(reminder.isReminderDue(userId))
    }

    @Test
    fun anOfferedUpdateShowsItsDialogWhoseInstallAsksForThePermissionThenDownloadsIntoAnInstallerSession() {
        // The APK's contents don't matter: the test checks only that an installer session is
        // created.
        java.io.File(updateFolder, "podologix.apk").writeBytes(ByteArray(200_000) { it.toByte() })
        // downloadUrl points back at the backend's own url, so the download runs against the same
        // server that offered the update.
        java.io.File(updateFolder, "update.json").writeText("""{"latestVersionCode":2,"latestVersionName":"2.0",""" +
            """"releaseNotes":"Neu","downloadUrl":"${backend.url}api/v2/app/update/podologix.apk"}""")
        val vm = viewModel()
        waitFor { vm.uiState.value.updateInfo != null }
        show(vm)
        compose.onNodeWithText("Neue Version: 2.0").assertExists()
        // Without the install permission, the first click opens the system's
        // manage-unknown-sources settings instead of downloading. The assertion reads that from
        // the application shadow's started activities.
        compose.onNodeWithText("Installieren").performClick()
        compose.waitForIdle()
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(context as android.app.Application).nextStartedActivity.action)
        // The shadow package manager grants the permission, so the second click goes on to
        // download.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        compose.onNodeWithText("Installieren").performClick()
        // AwaitingConfirmation comes once the APK has been written into an installer session, and
        // exactly one session must exist then.
        waitFor { vm.uiState.value.updateInstallState == AwaitingConfirmation }
        assertEquals(1, context.packageManager.packageInstaller.allSessions.size)
        compose.onNodeWithText("Später").performClick()
        compose.onNodeWithText("Neue Version: 2.0").assertDoesNotExist()
    }
}
