/*
 * Exercises the settings feature under Robolectric: the settings view models and their Compose
 * screens run over an in-memory Room database, a local backend started for each test instance, and
 * the CalDAV server from the rule. The setUp method signs an account in first, so every later call
 * can read a user id. Each test then builds a SettingsViewModel through viewModel() or loaded(),
 * with loaded() waiting until the settings row has arrived. A test drives the screen or the view
 * model, then polls the repository, the UI state or the Compose tree until the expected value
 * appears. JUnit makes a new instance per test, so the database, backend, update folder and key
 * cache are never shared between tests.
 */
package de.obrevex.podologix.features.settings

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import api.UpdateApi
import app.biometric.BiometricVault
import app.crypto.AesEncryptor
import app.imagestore.EncryptedImageStore
import app.license.storage.PendingPayPalOrderHolder
import app.license.storage.SystemMessageStore
import backend.BackendStandIn
import billing.AppFeatures
import billing.BillingGateway
import converter.JsonConverterFactory
import androidx.work.impl.x_2
import de.obrevex.podologix.R
import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.user
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.repository.CustomerDeletionRepository
import de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.domain.LicenseStatus
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.sync.caldav.AppointmentCalDavPublisher
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.network.interceptor.AuthHeaderInterceptor
import de.obrevex.podologix.core.sync.SyncEngine
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.core.sync.caldav.CalDavClient
import de.obrevex.podologix.features.caldav.data.CalDavDataHolder
import de.obrevex.podologix.core.sync.caldav.CalDavSyncService
import de.obrevex.podologix.features.appointments.reminder.AppointmentReminderManager
import de.obrevex.podologix.features.auth.authService
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.features.backup.api.BackupFolder
import de.obrevex.podologix.features.backup.api.BackupReminder
import de.obrevex.podologix.features.backup.api.BackupServices
import de.obrevex.podologix.features.backup.data.BackupManager
import de.obrevex.podologix.features.caldav.worker.CalDavScheduler
import de.obrevex.podologix.features.settings.ui.ColorPickedHandler
import de.obrevex.podologix.features.settings.ui.ColorTarget
import androidx.compose.ui.graphics.Color
import de.obrevex.podologix.features.settings.ui.CaldavSettingsScreen
import androidx.compose.ui.test.performScrollTo
import de.obrevex.podologix.features.settings.ui.FeedbackSectionContent
import de.obrevex.podologix.features.settings.ui.LanguageCodeStore
import de.obrevex.podologix.features.settings.ui.SettingsViewModel
import de.obrevex.podologix.features.settings.ui.SettingsEvent
import de.obrevex.podologix.features.settings.ui.SyncSettingsViewModel
import app.strings.StringIds
import androidx.compose.ui.platform.LocalContext
import de.obrevex.podologix.features.settings.ui.SettingsScreen
import de.obrevex.podologix.features.settings.ui.PlayTierDialog
import de.obrevex.podologix.app.formatDeletionDate
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import de.obrevex.podologix.features.settings.ui.uploadLogo
import de.obrevex.podologix.features.update.data.UpdateRepository
import imaging.ImageProcessor
import importer.V1Importer
import java.io.File
import java.util.concurrent.TimeUnit
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours
import kotlinx.serialization.json.Json
import lock.AppLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel
import de.obrevex.podologix.features.settings.ui.SettingsBackScreen
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import de.obrevex.podologix.features.settings.ui.SettingsSimpleBackScreen
import de.obrevex.podologix.features.settings.ui.SettingsViewModelScreen
import de.obrevex.podologix.core.license.domain.DeviceInfo
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.assertIsSelected
import app.model.Appointment
import app.model.AppointmentType
import app.model.SyncStatus
import caldav.CalDavPublisherAdapter
import de.obrevex.podologix.core.sync.caldav.CalDavActions
import de.obrevex.podologix.features.caldav.ui.CalDavSuccess
import de.obrevex.podologix.testing.RadicaleRule
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import async.CurrentUserProvider
import de.obrevex.podologix.features.caldav.ui.CalDavImportSuccess
import de.obrevex.podologix.features.caldav.worker.CalDavWorker
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import update.AwaitingConfirmation
import retrofit2.Retrofit
import storage.EncryptedPrefs
import sync.OperationStatus
import sync.OperationType

/**
 * The settings screen's view model as the DI graph builds it (ids 72 and the repositories), signed in on the
 * backend stand-in, over in-memory Room and the encrypted settings row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsTest {
    /**
     * Compose test rule. Its mainClock drives delays inside the composition, such as the screen's
     * debounced save, and runs apart from the main looper clock that waitFor advances.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * CalDAV server for the reminders and import tests. Those tests type or PUT against its
     * calendarUrl with one fixed user name and password, and they expect those requests to
     * succeed.
     */
    @get:Rule
    val radicale = RadicaleRule()

    /**
     * Application context from Robolectric. It is shared by the database, the preferences,
     * WorkManager and the shadow activity and toast checks.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The folder is emptied and made again when the instance is built, so the update test's first
     * check finds no update.json and reports the app as up to date.
     */
    private val updates = File(context.cacheDir, "updates").apply { deleteRecursively(); mkdirs() }
    /**
     * The backend starts as soon as the instance is built and gets the update folder, so files
     * written there later are what the update check serves. tearDown stops it.
     */
    private val backend = BackendStandIn(updateFolder = updates).start()
    private lateinit var retrofit: Retrofit
    /**
     * In-memory database, one per test instance. It is never closed; see the comment on tearDown.
     */
    private val db: PodologixDatabase = openDatabase()
    /**
     * One key cache, handed to auth, the settings repository, the encrypted image store and every
     * repository built in this class. All of them therefore encrypt and decrypt with the same
     * cached key.
     */
    private val masterKey = CachedBytes()
    private lateinit var prefs: EncryptedPrefs
    private lateinit var auth: AuthService
    private lateinit var settings: SettingsRepositoryImpl
    private lateinit var license: LicenseService
    private lateinit var engine: SyncEngine

    @Before
    fun setUp() = runBlocking {
        // Installed before EncryptedPrefs is created a line later, so everything built on prefs
        // sees it in place.
        AndroidKeyStoreStandIn.install()
        // Test WorkManager for the schedulers the view models create. The CalDAV import test
        // initializes it again with its own worker factory and a synchronous executor.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        prefs = EncryptedPrefs(context)
        // The API on the authenticated client, as the DI graph gives it, so account calls carry the token.
        retrofit = Retrofit.Builder().baseUrl(backend.url).client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(prefs)).build())
            .addConverterFactory(
                JsonConverterFactory.create(Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true }, "application/json".toMediaType()),
            ).build()
        // Auth shares the retrofit client, prefs, database and key cache with everything else.
        // What it stores on registration is what the interceptor and the repositories read.
        auth = authService(context, retrofit, prefs, db, masterKey)
        // Registers and signs in. The password set here is the one the password-change, deletion
        // and CalDAV tests type as the correct old password.
        auth.register("praxis@example.org", "geheim", true)
        // The settings repository writes each change to the sync outbox. The sync-status test
        // counts those entries as part of its baseline.
        settings = SettingsRepositoryImpl(db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()), AesEncryptor(), masterKey)
        // The licence service talks to the authenticated client. The licence tests expect every
        // call on it to be refused, and they assert the matching error strings.
        license = LicenseService(retrofit.create(LicenseApi::class.java), SystemMessageStore(prefs))
        // The engine gets a customer-deletion repository built over the same DAOs. The sync-status
        // test passes this same engine to SyncSettingsViewModel in two argument positions.
        engine = SyncEngine(db, db.syncOperationDao(), db.syncStateDao(), db.deletedEntityDao(), emptySet(),
            CustomerDeletionRepository(db.kundeDao(), db.appointmentDao(), db.behandlungseintragDao(), db.behandlungsbildDao(),
                db.verordnungDao(), db.deletedEntityDao(), SyncOutboxWriter(db.syncOperationDao())))
    }

    // The in-memory database stays open after a test: the screen's debounced save and the view models' observers may
    // still reach it on Room's threads, and a close at that moment fails the test; the database goes with the test.
    @After
    fun tearDown() {
        // Only the backend is stopped. Its port and threads would otherwise outlive the test.
        backend.stop()
    }

    /**
     * Non-null once register has signed in. The !! throws at first use if setUp failed to sign in.
     */
    private val userId get() = auth.userId!!

    /**
     * Builds the graph the view model needs from fresh instances on each call. Only the database,
     * prefs, auth, settings, licence service, engine and key cache carry over between calls. The
     * default holder has no pending PayPal return; the PayPal return test passes a filled one.
     */
    private fun viewModel(payPalReturn: PendingPayPalOrderHolder = PendingPayPalOrderHolder()): SettingsViewModel {
        val encryption = AesEncryptor()
        // One reminder manager goes both to the appointment repository and to the view model, so
        // both act on the same reminder schedule.
        val reminders = AppointmentReminderManager(context, db.appointmentDao(), db.einstellungenDao(), db.kundeDao(), encryption, masterKey, AppFeatures())
        val appointments = AppointmentRepository(db.appointmentDao(), db.deletedEntityDao(), db.einstellungenDao(),
            SyncOutboxWriter(db.syncOperationDao()), encryption, masterKey, emptySet(), reminders)
        // Encrypted image store shared by the backup manager and the V1 importer it wraps.
        val store = EncryptedImageStore(context, encryption, masterKey)
        // The backup manager gets every DAO it exports and imports, plus an importer for the older
        // format. The export/import test relies on it to write a non-empty file and to reject a
        // file that is no backup.
        val backup = BackupManager(context, db, db.userDao(), db.kundeDao(), db.appointmentDao(), db.behandlungseintragDao(),
            db.behandlungsbildDao(), db.einstellungenDao(), db.deletedEntityDao(), db.syncOperationDao(), db.syncStateDao(),
            db.verordnungDao(), db.dokumentvorlageDao(), db.unterschriebenesDokumentDao(), store, masterKey,
            V1Importer(db, db.kundeDao(), db.appointmentDao(), db.behandlungseintragDao(), db.behandlungsbildDao(), store,
                ImageProcessor(), encryption, masterKey),
            BackupReminder(prefs))
        // The same folder instance goes to the view model and to BackupServices.
        val folder = BackupFolder(context, prefs)
        // The arguments are positional and must follow the constructor's order. The view model
        // gets its own CalDAV service and schedulers, and the same licence service that tests
        // later write into with saveLicenseInfo.
        return SettingsViewModel(
            auth, db.userDao(), settings, appointments, backup, BackupReminder(prefs), AppLock(prefs), folder,
            BackupServices(prefs, folder, BackupReminder(prefs), backup),
            CalDavSyncService(CalDavClient(CalDavDataHolder()), settings, customerRepository(db, masterKey), db.appointmentDao(), encryption, masterKey),
            CalDavScheduler(context), SyncScheduler(context), engine, db.syncOperationDao(), reminders, license, LicenseAccessGate(license),
            payPalReturn, BillingGateway(),
            UpdateRepository(context, retrofit.create(UpdateApi::class.java), OkHttpClient()), AppFeatures(), BiometricVault(prefs), context,
        )
    }

    /**
     * Polls condition until it holds, with a 10-second wall-clock limit. After that check throws
     * IllegalStateException "timed out" and the test fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is counted in real time. Example: 10,000 ms at about 10 ms of sleep per
        // round gives roughly a thousand rounds, minus the time the rounds themselves take.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round lets the main looper's clock run on, so the view model's delays elapse.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The real sleep gives Room's and the coroutines' background threads time to finish
            // writes that the condition reads.
            Thread.sleep(10)
        }
    }

    /** Saves the practice appointment t1 (tomorrow, one hour) of [kundeId] through a repository that hands it to [publishers]. */
    private fun saveAppointment(kundeId: String?, publishers: Set<AppointmentCalDavPublisher> = emptySet()) {
        val encryption = AesEncryptor()
        val now = Clock.System.now()
        // runBlocking, because saveAppointment is called from a blocking test body and the test
        // checks its effects straight after.
        runBlocking {
            AppointmentRepository(db.appointmentDao(), db.deletedEntityDao(), db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()), encryption, masterKey,
                publishers, AppointmentReminderManager(context, db.appointmentDao(), db.einstellungenDao(), db.kundeDao(), encryption, masterKey, AppFeatures()))
                .saveAppointment(Appointment("t1", userId, kundeId, null, null, null, now, now + 24.hours, now + 25.hours, false, "Fußpflege", null, null,
                    true, false, SyncStatus.MODIFIED, now, null, 0, null, "device", "", null, null, null, 60, AppointmentType.PRACTICE, null))
        }
    }

    /**
     * Returns only once the settings row has arrived, so callers can use settings!! straight away.
     * Without this wait, early reads of uiState would see null.
     */
    private fun loaded(payPalReturn: PendingPayPalOrderHolder = PendingPayPalOrderHolder()): SettingsViewModel =
        viewModel(payPalReturn).also { vm -> waitFor { vm.uiState.value.settings != null } }

    @Test
    fun practiceDataIsSavedEncryptedAfterTheDebounceAndReadBack() {
        val vm = loaded()
        compose.setContent { SettingsScreen({}, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        compose.onNodeWithText(context.getString(R.string.settings_field_praxis_name)).performTextInput("Praxis Fußwohl")
        compose.onNodeWithText(context.getString(R.string.settings_field_praxis_address)).performTextInput("Hauptstraße 1, 10115 Berlin")
        // The screen's debounce runs on the composition's clock.
        compose.mainClock.advanceTimeBy(600)
        // Polls for the address, the second field typed, taken as the sign that the save with both
        // fields has landed.
        waitFor { runBlocking { settings.getByUser(userId)!!.praxisAnschrift } == "Hauptstraße 1, 10115 Berlin" }
        compose.waitForIdle()
        // Reads the raw DAO row rather than the repository, so the assertions see the stored
        // ciphertext fields.
        val row = runBlocking { db.einstellungenDao().findByUserId(userId)!! }
        // Neither encrypted field may contain a word of the plain value.
        assertFalse(row.praxisNameEncrypted!!.contains("Fußwohl"))
        assertFalse(row.praxisAnschriftEncrypted!!.contains("Hauptstraße"))
        // A new view model loads from the database, so these values cannot come from the first
        // view model's memory.
        val again = loaded().uiState.value.settings!!
        assertEquals("Praxis Fußwohl", again.praxisName)
        assertEquals("Hauptstraße 1, 10115 Berlin", again.praxisAnschrift)
    }

    @Test
    fun englishIsSavedStoredByTheScreensEventAndGivesAnEnglishContext() {
        val vm = loaded()
        var recreated = false
        // Collects the view model's events into LanguageCodeStore, whose callback flags that a
        // recreate was asked for. The job is cancelled after the wait so the collector stops.
        val screen = vm.viewModelScope.launch { vm.events.collect(LanguageCodeStore(context) { recreated = true }) }
        compose.setContent {
            // The draft state starts from the loaded settings, as on the screen.
            // FeedbackSectionContent returns a function that is called with the Column's scope.
            val edited = remember { mutableStateOf(vm.uiState.value.settings!!) }
            Column { FeedbackSectionContent(edited.value, vm, {}, LocalContext.current, edited)(this) }
        }
        // The feedback hint (LinkClickAction's settings kind) writes to the support address.
        compose.onNodeWithText(context.getString(StringIds.settings_language_feedback_hint)).performClick()
        // nextStartedActivity removes the intent it returns, so later checks in this test do not
        // see the mail intent again.
        val mail = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_SENDTO to "mailto:support@podologix.example", mail.action to mail.dataString)
        // The menu is opened through its current label, German, and then the English entry is
        // picked by its German label.
        compose.onNodeWithText("Deutsch").performClick()
        compose.onNodeWithText("Englisch").performClick()
        waitFor { recreated }
        screen.cancel()
        // The settings row, the locale preference file and the context's configuration must all
        // agree on "en".
        assertEquals("en", runBlocking { settings.getByUser(userId)!!.languageCode })
        assertEquals("en", context.getSharedPreferences("podologix_locale", Context.MODE_PRIVATE).getString("language_code", null))
        assertEquals("en", x_2.Y(context).resources.configuration.locales[0].language)
    }

    @Test
    fun pickedPrimaryColourIsStoredAndTheSettingsFlowEmitsIt() {
        val vm = loaded()
        val saved = vm.uiState.value.settings!!
        val edited = mutableStateOf<de.obrevex.podologix.core.common.model.Einstellungen?>(saved)
        val pickerFor = mutableStateOf<ColorTarget?>(ColorTarget.PRIMARY)
        // The screen's handler of the colour dialog's confirm.
        ColorPickedHandler(ColorTarget.PRIMARY, vm, saved, edited, pickerFor).invoke(Color(0xFF12AB34))
        assertEquals("#12AB34", edited.value!!.primaryColorHex)
        // A null picker target means no colour dialog is shown.
        assertNull(pickerFor.value)
        waitFor { vm.uiState.value.settings!!.primaryColorHex == "#12AB34" }
        // Waits up to 5 seconds for the repository's flow to emit a row with the new colour. It
        // fails with a timeout if the store is never written.
        val theme = runBlocking { withTimeout(5_000) { settings.observeByUser(userId).first { it?.primaryColorHex == "#12AB34" } } }
        assertEquals("#12AB34", theme!!.primaryColorHex)
        // The reset gives back the theme's own colours.
        vm.resetColors()
        // After the reset both colours must read as the defaults checked here, in the view model's
        // state.
        waitFor { vm.uiState.value.settings!!.let { it.primaryColorHex == "#00B9A3" && it.secondaryColorHex == "#008DF4" } }
    }

    @Test
    fun signingOutFromTheAccountSectionLeavesThePage() {
        val vm = loaded()
        var signedOut = false
        compose.setContent { SettingsScreen({ signedOut = true }, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        compose.onNodeWithText(context.getString(R.string.settings_action_logout)).performScrollTo().performClick()
        waitFor { signedOut }
    }

    @Test
    fun printModeChosenJustBeforeLeavingThePageIsSavedAndAStoredChangeReachesThePage() {
        val vm = loaded()
        val shown = mutableStateOf(true)
        // The screen is composed only while shown is true, so flipping it removes the page and
        // later adds it back.
        compose.setContent { if (shown.value) SettingsScreen({}, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        // The choices normal, randlos, ohne_register, in that order.
        val randlos = compose.onAllNodes(isSelectable() and hasAnySibling(hasText(context.getString(R.string.settings_print_mode_randlos))))[1]
        randlos.performScrollTo().performClick()
        randlos.assertIsSelected()
        // The page is left before the debounce (on the composition's clock) runs out: leaving saves the draft.
        assertEquals("normal", runBlocking { settings.getByUser(userId)!!.druckmodus })
        // Removing the composable saves the draft. The save is then polled, because it lands on
        // another thread.
        shown.value = false
        compose.waitForIdle()
        waitFor { runBlocking { settings.getByUser(userId)!!.druckmodus } == "randlos" }
        // A change stored elsewhere (here straight into the repository) reaches the open page.
        shown.value = true
        randlos.assertIsSelected()
        // Writes through the repository directly, as another part of the app would, and then waits
        // for the page to show the new choice.
        runBlocking { settings.saveAndMaybeSync(settings.getByUser(userId)!!.copy(druckmodus = "ohne_register"), true) }
        val ohneRegister = compose.onAllNodes(isSelectable() and hasAnySibling(hasText(context.getString(R.string.settings_print_mode_randlos))))[2]
        // assertIsSelected throws until the page catches up, so runCatching turns it into a
        // condition that waitFor can poll.
        waitFor { runCatching { ohneRegister.assertIsSelected() }.isSuccess }
    }

    /** Native graphics: the legacy shadow decodes any bytes to a bitmap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun logoThatIsNoImageSetsTheErrorAndKeepsTheStoredLogo() {
        // A three-byte logo is stored first, so the test can show that a failed upload leaves the
        // stored logo as it was.
        val vm = loaded()
        val logo = byteArrayOf(1, 2, 3)
        // saveAndMaybeSync reports success with true. The assertion makes sure the logo really was
        // stored before the upload is tried.
        runBlocking { assertTrue(settings.saveAndMaybeSync(vm.uiState.value.settings!!.copy(logoBytes = logo), true)) }
        val text = File(context.cacheDir, "logo.txt").apply { writeText("kein Bild") }
        // The upload runs in the view model's scope, and the test waits for that job itself before
        // reading the error.
        val job = vm.viewModelScope.launch { vm.uploadLogo(Uri.fromFile(text)) }
        waitFor { job.isCompleted }
        // A text file is not an image, so the upload must set the upload-error string and must not
        // replace the stored bytes.
        assertEquals(R.string.settings_logo_upload_error, vm.uiState.value.logoUploadError)
        assertArrayEquals(logo, runBlocking { settings.getByUser(userId)!!.logoBytes })
        // The logo row's remove button clears the stored logo.
        compose.setContent { SettingsScreen({}, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        // The remove button on the logo row clears the stored logo. That clear is polled until the
        // repository returns null.
        compose.onNodeWithText("Logo entfernen").performScrollTo().performClick()
        waitFor { runBlocking { settings.getByUser(userId)!!.logoBytes } == null }
    }

    @Test
    fun backupKeyDialogCopiesTheKeyAndTheWebsiteLinkRunsTheGuardFirst() {
        val vm = loaded()
        // The user, who carries the backup key, can arrive after the settings row, so this waits
        // apart from loaded().
        waitFor { vm.uiState.value.user?.backupKey != null }
        var guarded = 0
        compose.setContent { SettingsScreen({}, {}, {}, {}, {}, {}, {}, viewModel = vm, guardExternalActivity = { guarded++ }) }
        compose.onNodeWithText(context.getString(R.string.settings_backup_key_show)).performScrollTo().performClick()
        compose.onNodeWithText("Sicherungsschlüssel").assertExists()
        compose.onNodeWithText("Kopieren").performClick()
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(vm.uiState.value.user!!.backupKey, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The copy is confirmed by a toast. The test reads the latest toast text from the shadow.
        assertEquals(context.getString(R.string.settings_backup_key_copied), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Schließen").performClick()
        // Once "Schließen" is tapped, no copy button is left, which shows the dialog has closed.
        assertTrue(compose.onAllNodes(hasText("Kopieren")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Webseite").performScrollTo().performClick()
        val opened = shadowOf(context as android.app.Application).nextStartedActivity
        // Copying did not call the guard, so exactly one call means only the website link went
        // through it.
        assertEquals(1, guarded)
        assertEquals(android.net.Uri.parse("https://podologix.example/"), opened.data)
    }

    @Test
    fun calDavTestWithAnEmptyUrlOnTheRemindersPageStartsNothing() {
        val vm = loaded()
        // Writes the state straight into the view model, so the page opens with the blank URL and
        // filled-in credentials already present.
        vm.uiState.value = vm.uiState.value.copy(caldavUrl = " ", caldavUsername = "praxis", caldavPassword = "geheim")
        compose.setContent { CaldavSettingsScreen(onClose = {}, onOpenReview = {}, settingsVm = vm) }
        compose.onNodeWithText(context.getString(R.string.caldav_test_connection)).performScrollTo().performClick()
        compose.waitForIdle()
        // Waits until no test is running, in case the tap had started one.
        waitFor { !vm.uiState.value.isTestingCalDav }
        assertNull(vm.uiState.value.calDavTestResult)
        // The typed credentials were not saved either (a started test saves them first).
        assertNull(runBlocking { settings.getByUser(userId)!!.caldavUsername })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun remindersPageKeepsTheTypedAccountAndTheSwitchesAfterLeavingAndTheCalendarGetsLaterAppointments() {
        // SEND_SMS is granted before the page composes, so the SMS switch works as it would with
        // the permission in place.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.SEND_SMS)
        val vm = loaded()
        val shown = mutableStateOf(true)
        compose.setContent { if (shown.value) CaldavSettingsScreen(onClose = {}, onOpenReview = {}, settingsVm = vm) }
        // One click on each switch. The stored row later shows SMS reminders on and appointment
        // reminders off, so the second switch must have started out on.
        compose.onNode(isToggleable() and hasAnySibling(hasText(context.getString(R.string.settings_sms_reminders_enabled))))
            .performScrollTo().performClick()
        compose.onNode(isToggleable() and hasAnySibling(hasText(context.getString(R.string.settings_reminders_enabled))))
            .performScrollTo().performClick()
        // Opens the SMS lead-time menu at its current 24 hours and picks 2. The stored row must
        // then hold 2.
        compose.onNodeWithText(context.getString(R.string.settings_sms_reminders_hours_before_value, 24)).performScrollTo().performClick()
        compose.onNodeWithText(context.getString(R.string.settings_sms_reminders_hours_before_value, 2)).performClick()
        // The appointment reminders' lead time (ScheduleListContent 1).
        compose.onNodeWithText(context.getString(R.string.settings_reminders_minutes_before_value, 15)).performScrollTo().performClick()
        compose.onNodeWithText(context.getString(R.string.settings_reminders_minutes_before_value, 60)).performClick()
        // The account is typed into the fields. The connection test below saves it and must end in
        // success against the rule's server.
        compose.onNodeWithText("Server-URL").performScrollTo().performTextInput(radicale.calendarUrl)
        compose.onNodeWithText("Benutzername").performTextInput("praxis")
        compose.onNodeWithText("Passwort").performTextInput("geheim")
        compose.onNodeWithText(context.getString(R.string.caldav_test_connection)).performScrollTo().performClick()
        waitFor { vm.uiState.value.calDavTestResult is CalDavSuccess }
        // The calendar search (LoadCaldavEventsCoroutine) lists the server's calendars.
        compose.onNodeWithText("Kalender suchen").performScrollTo().assertIsDisplayed().performClick()
        // The calendar search must find at least one calendar on the server.
        waitFor { vm.uiState.value.discoveredCalendars.isNotEmpty() }
        // The page recomposes with each stored change, as on a device.
        repeat(5) { compose.waitForIdle(); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        // Leaving saves the SMS switch; leaving again after a second visit keeps the account.
        repeat(2) {
            shown.value = false
            compose.waitForIdle()
            waitFor { runBlocking { settings.getByUser(userId)!!.smsReminderEnabled } }
            shown.value = true
            compose.waitForIdle()
        }
        shown.value = false
        compose.waitForIdle()
        // A second of main-looper time after the last leave, so that leave's save has run before
        // the row is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Every value set on the page is checked against the stored row: the account, both lead
        // times and the appointment switch.
        val stored = runBlocking { settings.getByUser(userId)!! }
        assertEquals(radicale.calendarUrl, stored.caldavUrl)
        assertEquals("praxis", stored.caldavUsername)
        assertEquals("geheim", stored.caldavPassword)
        assertEquals(2, stored.smsReminderHoursBefore)
        assertFalse(stored.appointmentRemindersEnabled)
        assertEquals(60, stored.appointmentReminderMinutesBefore)
        // A fresh CAlDAV service reads the stored account from the settings repository. Saving t1
        // through a publisher built on it must create the event on the server.
        val service = CalDavSyncService(CalDavClient(CalDavDataHolder()), settings, customerRepository(db, masterKey), db.appointmentDao(), AesEncryptor(), masterKey)
        saveAppointment(kundeId = null, publishers = setOf(CalDavActions(CalDavPublisherAdapter(service, 1))))
        // A GET with the same credentials on the event's URL must return 200, which shows the
        // publish really reached the calendar.
        val request = Request.Builder().url(CalDavSyncService.buildEventUrl(radicale.calendarUrl, "t1"))
            .header("Authorization", Credentials.basic("praxis", "geheim")).build()
        assertEquals(200, OkHttpClient().newCall(request).execute().use { it.code })
    }

    @Test
    fun importNowOnTheRemindersPageImportsTheCalendarsEventAndItsReviewCountShows() {
        runBlocking {
            // ensureDefault makes the settings row if needed. The account is stored before any
            // view model loads, so the page starts with it.
            val stored = settings.ensureDefault(userId)!!
            settings.saveAndMaybeSync(stored.copy(caldavUrl = radicale.calendarUrl, caldavUsername = "praxis", caldavPassword = "geheim"), true)
        }
        // A minimal calendar object with a single event, lines ended by CRLF. Its UID is also the
        // event's name in the URL.
        val event = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Test//DE\r\nBEGIN:VEVENT\r\nUID:fremd-1\r\n" +
            "DTSTAMP:20261201T080000Z\r\nDTSTART:20261215T090000Z\r\nDTEND:20261215T100000Z\r\nSUMMARY:Zahnarzt\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
        val put = Request.Builder().url(CalDavSyncService.buildEventUrl(radicale.calendarUrl, "fremd-1"))
            .header("Authorization", Credentials.basic("praxis", "geheim")).put(event.toRequestBody()).build()
        // 201 shows the server created the event, so the import has exactly one event to find.
        assertEquals(201, OkHttpClient().newCall(put).execute().use { it.code })
        // The worker as the program's factory builds it, with this test's service and user.
        val service = CalDavSyncService(CalDavClient(CalDavDataHolder()), settings, customerRepository(db, masterKey), db.appointmentDao(), AesEncryptor(), masterKey)
        // Builds a CalDavWorker for any class name it is asked for, using this test's service and
        // the signed-in user's id.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                CalDavWorker(appContext, workerParameters, service, object : CurrentUserProvider { override val userId = this@SettingsTest.userId })
        }
        // Initializes WorkManager again with the factory and a synchronous executor, so the
        // enqueued work runs on the calling thread once its constraints are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setWorkerFactory(factory).setExecutor(SynchronousExecutor()).build())
        val vm = loaded()
        compose.setContent { CaldavSettingsScreen(onClose = {}, onOpenReview = {}, settingsVm = vm) }
        compose.onNodeWithText(context.getString(R.string.caldav_import_now)).performScrollTo().performClick()
        // The tap must have enqueued exactly one piece of unique work under this name, or single()
        // throws.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("podologix.caldav.oneTime").get().single()
        // Marks the work's constraints as met, which lets the test driver run it.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        // One imported event gives CalDavImportSuccess(1).
        waitFor { vm.uiState.value.importStatus == CalDavImportSuccess(1) }
        // The review entry's label is formatted with the count, so it appears only once the count
        // is 1.
        waitFor { compose.onAllNodes(hasText(context.getString(R.string.caldav_review_entry_point, 1))).fetchSemanticsNodes().isNotEmpty() }
        // A customer's appointment is no calendar entry to review: the page, loaded again, still counts one.
        runBlocking { customerRepository(db, masterKey).upsertCustomer(customer("k1", "Anna", "Muster").copy(userId = userId)) }
        saveAppointment(kundeId = "k1")
        val again = loaded()
        // The new view model loads its count asynchronously. The wait for a positive value comes
        // first, so the equality check does not read an early zero.
        waitFor { again.uiState.value.unassignedAppointmentCount > 0 }
        assertEquals(1, again.uiState.value.unassignedAppointmentCount)
    }

    @Test
    fun backupExportAndImportTellTheirResultsOnThePageWhoseLastBackupFollowsAndTheReminderIntervalIsStored() {
        val vm = loaded()
        compose.setContent { SettingsScreen({}, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        compose.onNodeWithText("Noch keine Sicherung").assertExists()
        val file = File(context.cacheDir, "einstellungen-backup.zip").apply { delete() }
        // Exports to a file in the cache folder, deleted first, so a non-empty file after the
        // success toast must come from this export.
        vm.exportBackup(Uri.fromFile(file))
        toastShown(context.getString(R.string.backup_export_success))
        assertTrue(file.length() > 0)
        // The label for "no backup yet" must be gone once the export has been recorded.
        assertTrue(compose.onAllNodes(hasText("Noch keine Sicherung")).fetchSemanticsNodes().isEmpty())
        // A file that is no backup: the import's error is told, not swallowed.
        vm.importBackup(Uri.fromFile(File(context.cacheDir, "kein-backup.zip").apply { writeText("kein Backup") }))
        // Either the general import error or the invalid-format message counts as reported. The
        // test asserts only that one of them shows.
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            ShadowToast.getTextOfLatestToast() in
                listOf(context.getString(R.string.backup_import_error), context.getString(R.string.backup_invalid_format))
        }
        // The interval is read back from a new BackupReminder over the same prefs and from the
        // view model's state, with no wait in between.
        vm.setBackupReminderIntervalDays(7)
        assertEquals(7, BackupReminder(prefs).readReminderIntervalDays())
        assertEquals(7, vm.uiState.value.backupErinnerungIntervallTage)
    }

    /**
     * Polls in the compose rule for up to 10 seconds. Each round runs the main looper, so the
     * toast posted on it can appear.
     */
    private fun toastShown(text: String) = compose.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        ShadowToast.getTextOfLatestToast() == text
    }

    @Test
    fun updateCheckTellsUpToDateOffersTheStandInsNewerVersionAndInstallsItAndARefusedLicenceRefreshItsError() {
        val vm = loaded()
        compose.setContent { SettingsScreen({}, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        compose.onNodeWithText(context.getString(R.string.settings_check_update)).performScrollTo().performClick()
        toastShown(context.getString(R.string.update_check_up_to_date))
        // An up-to-date result shows only as a toast: there is no message in the state and no
        // check still running.
        assertNull(vm.uiState.value.updateCheckMessage)
        assertFalse(vm.uiState.value.isCheckingForUpdate)
        // Version code 2 in update.json is what makes the check offer the version. Its download
        // URL points at the APK just written, served by the backend.
        File(updates, "podologix-2.apk").writeBytes(ByteArray(300_000) { it.toByte() })
        File(updates, "update.json").writeText(
            """{"latestVersionCode":2,"latestVersionName":"1.2","releaseNotes":"Neu","downloadUrl":"${backend.url}api/v2/app/update/podologix-2.apk"}""")
        compose.onNodeWithText(context.getString(R.string.settings_check_update)).performScrollTo().performClick()
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Neue Version: 1.2")).fetchSemanticsNodes().isNotEmpty() }
        // Without the grant to install from this source (the shadow's flag is static: set it), the system page asking for it opens.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(false)
        compose.onNodeWithText("Installieren").performClick()
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); shadowOf(context as android.app.Application).peekNextStartedActivity() != null }
        // Without the permission, installing opens the system page where this source can be
        // allowed, and the test checks that action.
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(context as android.app.Application).nextStartedActivity.action)
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        compose.onNodeWithText("Installieren").performClick()
        // With the permission, the install ends waiting for the user's confirmation, with exactly
        // one installer session open.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); vm.uiState.value.updateInstallState == AwaitingConfirmation }
        assertEquals(1, context.packageManager.packageInstaller.allSessions.size)
        vm.refreshLicense()
        // The refresh is refused, so its message is polled and must be the refresh error, with the
        // progress flag cleared.
        waitFor { vm.uiState.value.licenseRefreshMessage != null }
        assertEquals(StringIds.settings_license_refresh_error, vm.uiState.value.licenseRefreshMessage)
        assertFalse(vm.uiState.value.licenseRefreshInProgress)
    }

    @Test
    fun appLockChipStoresTheChosenMinutes() {
        val vm = loaded()
        compose.setContent { SettingsScreen({}, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        compose.onNodeWithText("Sofort").assertExists()
        compose.onNodeWithText("Nach 5 Minuten").performScrollTo().performClick()
        assertEquals(5, AppLock(prefs).timeoutMinutes())
        assertEquals(5, vm.uiState.value.appSperreMinuten)
    }

    @Test
    fun passwordChangeDialogWaitsForAMatchingRepeatThenChangesAndOffersOnlyClose() {
        val vm = loaded()
        compose.setContent { SettingsScreen({}, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        compose.onNodeWithText("Passwort ändern").performScrollTo().performClick()
        compose.onNodeWithText("Altes Passwort").performTextInput("geheim")
        compose.onNodeWithText("Neues Passwort").performTextInput("neu-12345")
        // The repeat "neu-1" differs from the new password, so the mismatch text shows and the
        // button is disabled.
        compose.onNodeWithText("Neues Passwort bestätigen").performTextInput("neu-1")
        compose.onNodeWithText("Passwörter stimmen nicht überein.").assertExists()
        compose.onNodeWithText("Ändern").assertIsNotEnabled()
        // performTextInput adds to the field's text: "neu-1" plus "2345" gives "neu-12345", which
        // now matches the new password.
        compose.onNodeWithText("Neues Passwort bestätigen").performTextInput("2345")
        compose.onNodeWithText("Ändern").assertIsEnabled().performClick()
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); vm.uiState.value.changePasswordSuccess }
        compose.onNodeWithText("Passwort geändert.").assertExists()
        // After success there is no cancel button left; the dialog closes only through
        // "Schließen".
        assertTrue(compose.onAllNodes(hasText("Abbrechen")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Schließen").performClick()
        assertTrue(compose.onAllNodes(hasText("Passwort geändert.")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun accountDeletionRefusesAWrongPasswordAndSchedulesWithTheRightOneThroughTheDialog() {
        val vm = loaded()
        vm.deleteAccount("falsch")
        // Waits until the call is no longer in progress, so the error check reads the finished
        // result.
        waitFor { !vm.uiState.value.deleteAccountInProgress }
        assertEquals(context.getString(StringIds.settings_delete_account_wrong_password), vm.uiState.value.deleteAccountError)
        assertNull(vm.uiState.value.deleteAccountScheduledFor)
        compose.setContent { SettingsScreen({}, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        compose.onNodeWithText(context.getString(R.string.settings_delete_account)).performScrollTo().performClick()
        // Confirm stays disabled until a password is typed.
        compose.onNodeWithText(context.getString(R.string.settings_delete_account_confirm)).assertIsNotEnabled()
        compose.onNodeWithText(context.getString(R.string.settings_delete_account_password_label)).performTextInput("geheim")
        compose.onNodeWithText(context.getString(R.string.settings_delete_account_confirm)).performClick()
        waitFor { vm.uiState.value.deleteAccountScheduledFor != null }
        assertNull(vm.uiState.value.deleteAccountError)
        // The date text is built with the same formatter, so the message the page shows can be
        // matched exactly.
        val date = formatDeletionDate(vm.uiState.value.deleteAccountScheduledFor!!)
        compose.onNodeWithText(context.getString(R.string.settings_delete_account_scheduled_message, date)).assertExists()
        compose.onNodeWithText(context.getString(R.string.settings_delete_account_scheduled_title)).assertExists()
    }

    @Test
    fun dialogPiecesHandOnTheTrimmedCodeThePlayTierAndTheNoticesDismiss() {
        var code: String? = null
        var tier: LicenseOption? = null
        var dismissed = false
        var closed = false
        compose.setContent {
            Column {
                com.github.skydoves.colorpicker.compose.x_2.i(false, null, false, { closed = true }, { code = it as String }, currentComposer, 0)
                // The tier dialog gets a one-item list, and its selection callback stores the tier
                // it hands on.
                PlayTierDialog(listOf(Any()), false, {}, { tier = it })
                com.github.skydoves.colorpicker.compose.j_2.j("Verbindung fehlt", { dismissed = true }, true, currentComposer, 0, 0)
            }
        }
        // The disable action stays disabled while the code field is empty.
        compose.onNodeWithText(context.getString(R.string.settings_two_factor_disable_action)).assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput(" 123456 ")
        compose.onNodeWithText(context.getString(R.string.settings_two_factor_disable_action)).performClick()
        // The field got " 123456 " with spaces around it, but the callback received "123456".
        assertEquals("123456", code)
        // "Abbrechen" is also the Play dialog's dismiss label: both are tapped.
        val cancel = context.getString(R.string.settings_change_password_cancel)
        // Counts the cancel nodes once, then taps each by index, so both the code dialog's and the
        // tier dialog's cancel are clicked.
        compose.onAllNodesWithText(cancel).fetchSemanticsNodes().indices.forEach { compose.onAllNodesWithText(cancel)[it].performClick() }
        assertTrue(closed)
        // Confirm stays disabled until a tier is chosen. After the pro tier is picked it hands on
        // LicenseOption.PRO.
        compose.onNodeWithText(context.getString(R.string.settings_license_play_dialog_confirm)).assertIsNotEnabled()
        compose.onNodeWithText(context.getString(R.string.settings_license_tier_pro)).performClick()
        compose.onNodeWithText(context.getString(R.string.settings_license_play_dialog_confirm)).performClick()
        assertEquals(LicenseOption.PRO, tier)
        compose.onNodeWithText(context.getString(R.string.sync_status_dismiss)).performClick()
        assertTrue(dismissed)
    }

    @Test
    fun underALicenceRestrictionASaveIsRefusedWithTheReadOnlyMessage() {
        val vm = loaded()
        // Saved after the view model loaded, so this tests a restriction that arrives while the
        // page is open.
        license.saveLicenseInfo(LicenseInfo(LicenseOption.DEMO, LicenseStatus.LOCKED, null, null, 0, 1, emptyMap(), null))
        vm.updateSettings(vm.uiState.value.settings!!.copy(praxisName = "Gesperrt"))
        waitFor { vm.uiState.value.errorMessage != null }
        assertEquals(R.string.license_read_only_message, vm.uiState.value.errorMessage)
        assertEquals("", runBlocking { settings.getByUser(userId)!!.praxisName })
    }

    @Test
    fun syncStatusCountsTheUsersPendingAndFailedOperationsOnly() {
        val dao = db.syncOperationDao()
        // The baseline counts this user's operations that exist before the inserts, such as outbox
        // entries from setting up the account, so the later checks are relative to it.
        val before = runBlocking { dao.pendingList(userId).count { it.status != OperationStatus.COMPLETED } }
        runBlocking {
            // A second user is stored so its operation can be saved as belonging to another
            // existing user.
            db.userDao().upsertUser(user("u2"))
            // Inserts op0 PENDING, op1 FAILED and op2 COMPLETED for this user. Only the first two
            // count: before + 2.
            listOf(OperationStatus.PENDING, OperationStatus.FAILED, OperationStatus.COMPLETED).forEachIndexed { i, status ->
                dao.insert(SyncOperationEntity("op$i", userId, "KUNDE", "k$i", OperationType.UPDATE, null, 1L, 0, null, status))
            }
            // Another user's pending operation, which the count must ignore.
            dao.insert(SyncOperationEntity("other", "u2", "KUNDE", "k9", OperationType.UPDATE, null, 1L, 0, null, OperationStatus.PENDING))
        }
        val vm = SyncSettingsViewModel(engine, SyncScheduler(context), engine, auth, dao)
        compose.setContent { SettingsSimpleBackScreen(onPopBackStack = {}, viewModel = vm) }
        // The page shows the count as bare text. Example: with a baseline of 1, "3" must appear.
        waitFor { compose.onAllNodes(hasText("${before + 2}")).fetchSemanticsNodes().isNotEmpty() }
        // op1, the failed operation, is deleted, so the count drops to before + 1 on the page and
        // in the state.
        runBlocking { dao.deleteById("op1") }
        waitFor { compose.onAllNodes(hasText("${before + 1}")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(before + 1, vm.state.value.pendingOperations)
        // Sync now schedules a run at once.
        val work = WorkManager.getInstance(context)
        // The unmerged tree is searched, so the label can be found as its own node.
        compose.onNodeWithText(context.getString(R.string.sync_status_sync_now), useUnmergedTree = true).performClick()
        waitFor { work.getWorkInfosForUniqueWork("podologix.sync.oneTime").get().isNotEmpty() }
        // The first run's id, so the reload's run can be told apart from it.
        val first = work.getWorkInfosForUniqueWork("podologix.sync.oneTime").get().single().id
        // The reload asks first: cancelled (SettingsClickHandler 21), the dialog closes; confirmed, it closes and a sync
        // run is scheduled to load everything anew.
        compose.onNodeWithText(context.getString(R.string.sync_reload_title)).performScrollTo().performClick()
        // The cancel inside the dialog is picked by its dialog ancestor. After it the dialog's
        // message must be gone.
        compose.onNode(hasText(context.getString(R.string.sync_reload_cancel)) and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText(context.getString(R.string.sync_reload_message)).assertDoesNotExist()
        compose.onNodeWithText(context.getString(R.string.sync_reload_title)).performScrollTo().performClick()
        compose.onNodeWithText(context.getString(R.string.sync_reload_message)).assertExists()
        compose.onNodeWithText(context.getString(R.string.sync_reload_confirm)).performClick()
        // A confirmed reload closes the dialog and schedules a run whose id differs from the first
        // one.
        waitFor { work.getWorkInfosForUniqueWork("podologix.sync.oneTime").get().any { it.id != first } }
        compose.onNodeWithText(context.getString(R.string.sync_reload_message)).assertDoesNotExist()
        assertTrue(vm.state.value.errorDismissed)
    }

    @Test
    fun twoFactorSetupPageShowsTheServersSecretAndRefusesAWrongCode() {
        val vm = TwoFactorSetupViewModel(auth)
        compose.setContent { SettingsBackScreen(endSystem = {}, endHostException = {}, viewModel = vm) }
        waitFor { vm.state.value.secret != null }
        val secret = vm.state.value.secret!!
        compose.onNodeWithText(secret).assertExists()
        compose.onNodeWithText(context.getString(R.string.auth_two_factor_secret_copy)).performClick()
        assertEquals(secret, context.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        // Takes the current code for the secret from BackendStandIn.totp. If "000000" happens to
        // be the right code, "111111" is typed instead, so the typed code is always wrong.
        val wrong = if (BackendStandIn.totp(secret) == "000000") "111111" else "000000"
        compose.onNodeWithText(context.getString(R.string.auth_two_factor_code_label)).performTextInput(wrong)
        compose.onNodeWithText(context.getString(R.string.auth_two_factor_activate_button)).performClick()
        waitFor { compose.onAllNodes(hasText(context.getString(R.string.auth_error_two_factor_invalid_code))).fetchSemanticsNodes().isNotEmpty() }
        // No backup codes in the state and the flag still off show that activation did not go
        // through.
        assertNull(vm.state.value.backupCodes)
        assertFalse(auth.twoFactorEnabled)
    }

    @Test
    fun licencePageReportsTheRefusedDeviceListCodeAndRemovalAndKeepsTheDevice() {
        val vm = loaded()
        compose.setContent { SettingsViewModelScreen(viewModel = vm, onProceed = {}) }
        // The licence server's stand-in refuses every call.
        waitFor { vm.uiState.value.devicesMessage == R.string.settings_devices_load_error }
        compose.onNodeWithText(context.getString(R.string.settings_devices_load_error)).assertExists()
        compose.onNodeWithText(context.getString(R.string.settings_license_activate)).performScrollTo().performClick()
        // The code is typed with spaces around it. The activation is still refused, and no licence
        // info is set.
        compose.onNodeWithText(context.getString(R.string.settings_license_activate_dialog_label)).performTextInput(" CODE-1 ")
        // The activate button inside the dialog is matched by text, click action and dialog
        // ancestor, so the page's button of the same name is not picked.
        compose.onNode(hasText(context.getString(R.string.settings_license_activate)) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        waitFor { vm.uiState.value.licenseActivationMessage != null }
        assertEquals(R.string.settings_license_activation_error, vm.uiState.value.licenseActivationMessage)
        assertNull(vm.uiState.value.licenseInfo)
        // A stored demo licence shows with its remaining days (partial days count).
        license.saveLicenseInfo(LicenseInfo(LicenseOption.DEMO, LicenseStatus.DEMO_ACTIVE, Clock.System.now() + 60.hours, null, 0, 1, emptyMap(), null))
        // Example: 60 hours is 2.5 days, and a started day counts as a whole one, so the page
        // shows 3.
        waitFor { vm.uiState.value.demoDaysRemaining == 3 }
        compose.onNodeWithText(context.getString(R.string.settings_license_status_demo)).assertExists()
        val device = DeviceInfo("d1", "Tablet", null, null, null, false, null, null, false)
        // One device is put into the state directly, as a loaded list would be, so there is
        // something to remove and rename.
        vm.uiState.value = vm.uiState.value.copy(devices = listOf(device))
        vm.removeDevice("d1")
        waitFor { vm.uiState.value.devicesMessage == R.string.settings_devices_remove_error }
        assertNull(vm.uiState.value.deviceRemovalInProgress)
        // A refused removal leaves the in-progress marker cleared and the list unchanged.
        assertEquals(listOf(device), vm.uiState.value.devices)
        // Renaming: the field names the device, refuses more than 80 characters, and the refusal shows.
        compose.onNodeWithText("Tablet").performScrollTo().performClick()
        compose.onNodeWithText(context.getString(R.string.settings_devices_rename_message, "Tablet")).assertExists()
        // Input of 81 characters, one over the limit. The exact-text match two lines down shows it
        // was not kept in the field.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("x".repeat(81))
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("Praxis")
        compose.onNode(hasSetTextAction() and hasText("Praxis") and hasAnyAncestor(isDialog())).assertExists()
        compose.onNodeWithText(context.getString(R.string.settings_devices_rename_confirm_button)).performClick()
        // Confirming the rename calls the server, which refuses it, so the rename error is shown.
        waitFor { vm.uiState.value.devicesMessage == R.string.settings_devices_rename_error }
    }

    @Test
    fun theLicencePageOpensAPayPalLinkInItsAppAndAnyOtherLinkInABrowserTabAfterTheGuard() {
        val vm = loaded()
        var guarded = 0
        compose.setContent { SettingsViewModelScreen(viewModel = vm, onProceed = {}, guardExternalActivity = { guarded++ }) }
        val app = shadowOf(context as android.app.Application)
        // Emits the event straight into the view model's messages, as the view model would, and
        // lets the screen act on it.
        vm.viewModelScope.launch { vm.messages.emit(SettingsEvent.OpenUrl("https://www.paypal.com/checkoutnow?token=T1")) }
        compose.waitForIdle()
        val payPal = app.nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, payPal.action)
        assertEquals("www.paypal.com", payPal.data!!.host)
        // The guard has not been called for the PayPal link.
        assertEquals(0, guarded)
        vm.viewModelScope.launch { vm.messages.emit(SettingsEvent.OpenUrl("https://podologix.example/hilfe")) }
        compose.waitForIdle()
        val tab = app.nextStartedActivity
        assertEquals(1, guarded)
        // The Custom Tab intent carries the session extra and the path of the link that was
        // emitted.
        assertTrue(tab.hasExtra(androidx.browser.customtabs.CustomTabsIntent.EXTRA_SESSION))
        assertEquals("/hilfe", tab.data!!.path)
    }

    @Test
    fun aPayPalReturnIsConfirmedWhenTheLicencePageResumesAndTheRefusalShows() {
        // What MainActivity stored from the return links: a subscription and an order.
        val payPalReturn = PendingPayPalOrderHolder().apply { subscriptionId = "S-1"; orderToken = "O-1" }
        val vm = loaded(payPalReturn)
        compose.setContent { SettingsViewModelScreen(viewModel = vm, onProceed = {}) }
        // Waits until a message is set and no checkout is still running, so the checks read the
        // finished confirmation.
        waitFor { vm.uiState.value.payPalCheckoutMessage != null && !vm.uiState.value.payPalCheckoutInProgress }
        assertEquals(R.string.settings_license_paypal_capture_error, vm.uiState.value.payPalCheckoutMessage)
        compose.onNodeWithText(context.getString(R.string.settings_license_paypal_capture_error)).performScrollTo().assertExists()
        // Both ids are cleared even though the confirmation failed, so a later resume does not try
        // them again.
        assertNull(payPalReturn.subscriptionId)
        assertNull(payPalReturn.orderToken)
        assertNull(vm.uiState.value.licenseInfo)
        // A new checkout: the tier dialog's list and confirm button hand the chosen tier on; the stand-in refuses it.
        compose.onNodeWithText(context.getString(R.string.settings_license_paypal_button)).performScrollTo().performClick()
        // The pro tier is chosen in the tier dialog and confirmed. The refused start shows its own
        // error string on the page.
        compose.onNodeWithText(context.getString(R.string.settings_license_paypal_tier_pro)).performClick()
        compose.onNodeWithText(context.getString(R.string.settings_license_paypal_tier_dialog_confirm)).performClick()
        waitFor { vm.uiState.value.payPalCheckoutMessage == R.string.settings_license_paypal_start_error }
        compose.onNodeWithText(context.getString(R.string.settings_license_paypal_start_error)).performScrollTo().assertExists()
    }
}
