/*
 * Starts the real application under a manifest-aware runner and drives it end to end: launcher
 * start, login, home and calendar, the lock screen after time away, a settings page saved on back,
 * the billing return link, crash reporting and periodic work. Tests reach services through the
 * generated component cast to PodologixAppComponentImpl and seed accounts and data there. The UI
 * is driven through an empty compose rule that finds whatever the launched activity shows. Test
 * names fix the run order, and each test registers its own account under its own address.
 */
package de.obrevex.podologix.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.Lifecycle
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import androidx.core.view.drawToBitmap
import java.io.File
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.model.Appointment
import app.model.AppointmentType
import app.model.SyncStatus
import de.obrevex.podologix.R
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseStatus
import de.obrevex.podologix.core.repository.customer
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import authresources.AuthStringIds
import org.junit.Rule
import org.robolectric.shadows.ShadowLooper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendStandIn
import de.obrevex.podologix.app.crash.CrashHandler
import de.obrevex.podologix.testing.ManifestAppRunner
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import androidx.startup.InitializationProvider

// The backend runs for the class, since each test's application reads its address when it starts (each test signs
// up its own account on it); the test that stops it runs last.
@RunWith(ManifestAppRunner::class)
@Config(application = PodologixApplication::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ProgramStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn().start()
            // A JVM-wide property, so every test in the class sees the same address until
            // stopBackend clears it.
            System.setProperty("podologix.backend.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            // Clearing it keeps the address from reaching test classes that run later in the same
            // JVM.
            System.clearProperty("podologix.backend.url")
        }
    }

    private val app: PodologixApplication = ApplicationProvider.getApplicationContext()
    /**
     * Cast to the generated implementation so tests can call its providers directly, on the same
     * graph the activities use.
     */
    private val component get() = app.generatedComponent() as PodologixAppComponentImpl

    /**
     * The empty rule sets no content; nodes come from the activities that ActivityScenario
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Substring matching lets a string that is formatted into a longer label still count. Idling
     * the main looper in each poll lets Robolectric-posted work run between checks. Fails after 10
     * seconds.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Also the start command's run (tools/start.sh): the launcher intent's first screen, saved as a PNG. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLauncherStartWithoutASessionShowsTheLogin() {
        // The intent comes from the package manager's launcher entry, as a start from the home
        // screen would send it.
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)).use { scenario ->
            waitForText(app.getString(AuthStringIds.auth_login_button))
            scenario.onActivity { activity ->
                val screenshot = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
                // Written as a PNG at full quality under target/screenshots, relative to the
                // working directory. Native graphics mode makes the drawn bitmap hold rendered
                // pixels.
                screenshot.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }

    /**
     * Matches only clickable nodes with exactly this text, so a heading with the same words is not
     * hit, and scrolls to the node first.
     */
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()

    private fun signInOnTheLoginPage(email: String) {
        // Replacing clears anything already in the email field; the empty password field is typed
        // into.
        compose.onNode(hasSetTextAction() and hasText(app.getString(AuthStringIds.auth_email_label))).performTextReplacement(email)
        compose.onNode(hasSetTextAction() and hasText(app.getString(AuthStringIds.auth_password_label))).performTextInput("geheim")
        click(app.getString(AuthStringIds.auth_login_button))
        // The backup key is shown once per account until its keeping is confirmed.
        waitForText(app.getString(AuthStringIds.auth_backup_key_confirm))
        // The one toggleable node on that page is ticked before continuing.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        click(app.getString(AuthStringIds.auth_backup_key_continue))
        // Home is recognised by its settings menu entry.
        waitForText(app.getString(R.string.home_menu_settings))
    }

    @Test
    fun aLoginOnTheStandInOpensHomeWithTheNextAppointmentAndTheReadOnlyBannerOpensSettings() = runBlocking<Unit> {
        // Comes from the same graph the activity uses, so the account registered here is the one
        // the login page checks against.
        val auth = component.authServiceImplProvider.get()
        auth.register("praxis@example.org", "geheim", true)
        // With the session cleared, the launch opens the login page instead of home.
        auth.clearSession()
        ActivityScenario.launch(MainActivity::class.java).use {
            signInOnTheLoginPage("praxis@example.org")
            val userId = auth.userId!!
            // Seeded after sign-in because userId exists only then. Home picks up the new rows and
            // shows the card with the customer's name.
            component.provideKundeRepositoryProvider.get().upsertCustomer(customer("k1", "Anna", "Muster").copy(userId = userId))
            val start = Clock.System.now() + 1.days
            component.provideAppointmentRepositoryProvider.get().saveAppointment(Appointment("t1", userId, "k1", null, null, null, start,
                start, start + 1.hours, false, "Termin", null, null, true, false, SyncStatus.MODIFIED, start, "device", null, 60,
                AppointmentType.PRACTICE))
            waitForText(app.getString(R.string.home_next_appointment_with, "Anna Muster"))
            // The calendar and its new-appointment page: the graph's route contents on Hilt's view models.
            click(app.getString(R.string.home_menu_calendar))
            // The new-appointment button is found by its content description, so it needs its own
            // wait.
            compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription(app.getString(R.string.appointments_new_button))).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasContentDescription(app.getString(R.string.appointments_new_button))).performClick()
            waitForText(app.getString(R.string.appointment_edit_title_new))
            // Two back presses leave the edit page and the calendar and return to home, where the
            // banner appears.
            it.onActivity { activity -> repeat(2) { activity.onBackPressedDispatcher.onBackPressed() } }
            // The stand-in refuses every licence check: a stored demo past its grace leaves the data read-only.
            component.licenseServiceProvider.get().saveLicenseInfo(LicenseInfo(LicenseOption.DEMO, LicenseStatus.DEMO_EXPIRED,
                Clock.System.now() - 30.days, null, 0, 1, emptyMap(), null))
            // The banner's action must lead to settings, which is recognised by its practice-name
            // field.
            click(app.getString(R.string.home_demo_banner_action))
            waitForText(app.getString(R.string.settings_field_praxis_name))
        }
    }

    /**
     * Also the signed-in launcher start under native graphics: the splash screen gives way to home. Then a start
     * without a session, signed in on the login page: the unlock comes back to home there too.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun awayPastTheLockTimeoutTheLockScreenTakesOnlyTheRightPasswordAndKeepsTheSession() = runBlocking<Unit> {
        // register leaves the session active, so the launcher start goes straight to home.
        val auth = component.authServiceImplProvider.get()
        auth.register("sperre@example.org", "geheim", true)
        // Robolectric creates no content providers: the manifest's startup provider (the process lifecycle) as at a start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.obrevex.podologix.androidx-startup")
        // CREATED stops the activity. Idling for one second lets the process-level stop follow,
        // and RESUMED then brings the activity back.
        fun awayAndBack(scenario: ActivityScenario<MainActivity>) {
            scenario.moveToState(Lifecycle.State.CREATED)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // The process's stop (700 ms after the activity's) stored when the app left; ten minutes away:
            val store = component.appSperreProvider.get().store
            // A stored value proves the lifecycle observer ran before the timestamp is rewritten.
            assertTrue(store.getString("app_lock_backgrounded_at") != null)
            // Moves the stored time ten minutes back, which must exceed the lock timeout for the
            // lock title to appear.
            store.putString("app_lock_backgrounded_at", Clock.System.now().minus(10.minutes).toString())
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitForText(app.getString(AuthStringIds.auth_lock_title))
        }
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)).use { scenario ->
            // The router's lock observer is in place once the signed-in start shows home.
            waitForText(app.getString(R.string.home_menu_settings))
            awayAndBack(scenario)
            // An empty password comes first and must give the required-field error. Then a wrong
            // password gives its own error, and the registered one unlocks.
            click(app.getString(AuthStringIds.auth_unlock_button))
            waitForText(app.getString(AuthStringIds.auth_error_password_required))
            compose.onNode(hasSetTextAction() and hasText(app.getString(AuthStringIds.auth_password_label))).performTextInput("falsch")
            click(app.getString(AuthStringIds.auth_unlock_button))
            waitForText(app.getString(AuthStringIds.auth_error_wrong_password))
            compose.onNode(hasSetTextAction() and hasText(app.getString(AuthStringIds.auth_password_label))).performTextReplacement("geheim")
            click(app.getString(AuthStringIds.auth_unlock_button))
            waitForText(app.getString(R.string.home_menu_settings))
            // Unlocking keeps the existing session instead of signing out.
            assertTrue(auth.isSessionActive())
        }
        // Second round: without a session the launch shows login, and after signing in there the
        // lock must still apply.
        auth.clearSession()
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)).use { scenario ->
            signInOnTheLoginPage("sperre@example.org")
            awayAndBack(scenario)
            compose.onNode(hasSetTextAction() and hasText(app.getString(AuthStringIds.auth_password_label))).performTextInput("geheim")
            click(app.getString(AuthStringIds.auth_unlock_button))
            waitForText(app.getString(R.string.home_menu_settings))
        }
    }

    @Test
    fun remindersPageLeftByTheSystemBackStoresTheSmsSwitch() = runBlocking<Unit> {
        val auth = component.authServiceImplProvider.get()
        auth.register("sms@example.org", "geheim", true)
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)).use { scenario ->
            waitForText(app.getString(R.string.home_menu_settings))
            click(app.getString(R.string.home_menu_settings))
            waitForText(app.getString(R.string.settings_reminders_caldav_title))
            // The reminders page is opened through its CalDAV entry title on the settings page.
            click(app.getString(R.string.settings_reminders_caldav_title))
            // The switch is found as the toggleable node beside the SMS label.
            compose.onNode(isToggleable() and hasAnySibling(hasText(app.getString(R.string.settings_sms_reminders_enabled))))
                .performScrollTo().performClick()
            compose.waitForIdle()
            // The system back press, not an in-app button, is what must lead to the save.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The page saves when the graph disposes it, at the end of its exit transition (the rule's clock).
            val settings = component.provideSettingsRepositoryProvider.get()
            // Reads the stored settings row on each poll. The !! expects a row for the user to
            // exist.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); runBlocking { settings.getByUser(auth.userId!!)!!.smsReminderEnabled } }
        }
    }

    @Test
    fun theBillingReturnLinkStoresTheTokenOrSubscriptionAndNothingWhenCancelledOrBlank() {
        // The assertions read the same holder that MainActivity writes to, so this provider must
        // hand out one shared instance.
        val holder = component.pendingPayPalOrderHolderProvider.get()
        // Each call launches MainActivity with a VIEW intent on the billing-return link and closes
        // it at once. The link is handled during that launch.
        fun open(query: String) = ActivityScenario.launch<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("podologix://billing-return?$query"), app, MainActivity::class.java),
        ).close()
        open("token=T")
        assertEquals("T", holder.orderToken)
        // subscription_id is stored, while the stored token stays T rather than becoming U.
        open("subscription_id=S&token=U")
        assertEquals("S", holder.subscriptionId)
        assertEquals("T", holder.orderToken)
        // Reset so the next two links can show whether they write a subscription.
        holder.subscriptionId = null
        // Neither a cancelled return nor a token that decodes to a single space stores anything.
        open("cancelled=1&token=V")
        open("token=%20")
        assertEquals(null, holder.subscriptionId)
        assertEquals("T", holder.orderToken)
    }
    /**
     * The prefs file the crash handler keeps its flags in.
     */
    private val prefs get() = app.getSharedPreferences("podologix_crash_reports", Context.MODE_PRIVATE)

    @Test
    fun aTheManifestsApplicationInstallsTheCrashHandler() {
        // NAME_ASCENDING sorts this test second, before any test calls crash().
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
    }

    private fun crash() {
        // commit writes synchronously, so the opt-in is stored before the handler runs.
        prefs.edit().putBoolean("reporting_enabled", true).commit()
        // The handler the application installed; it hands on to the previous one, which Robolectric's thread has none of.
        runCatching { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("kaputt")) }
        // has_pending marks a stored report waiting for upload.
        assertTrue(prefs.getBoolean("has_pending", false))
    }

    @Test
    fun anOptedInCrashIsStoredAndPostedByTheNextStartThenCleared() = runBlocking {
        crash()
        // The crash-report endpoint takes a signed-in user's token.
        component.authServiceImplProvider.get().register("absturz@example.org", "geheim", true)
        // The backend records what it receives. exceptionClass is read back as a JSON string,
        // hence the quote trim.
        component.crashReportUploader().uploadPendingReport()
        assertEquals("java.lang.IllegalStateException", backend.crashReports.single()["exceptionClass"].toString().trim('"'))
        // A successful upload clears the pending flag.
        assertFalse(prefs.getBoolean("has_pending", false))
    }

    @Test
    fun theUploadKeepsTheReportWhileTheServerIsDown() = runBlocking {
        crash()
        // This test's name sorts last, so no later test in the class needs the backend.
        backend.stop()
        component.crashReportUploader().uploadPendingReport()
        // A failed upload leaves the report pending for the next start.
        assertTrue(prefs.getBoolean("has_pending", false))
    }

    @Test
    fun theMainViewModelEnqueuesThePeriodicWorksByTheWorkerFactory() {
        // Uses the application's own configuration, so workers are created through its factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        // Construction alone must enqueue the work; the instance is not kept.
        MainViewModel(
            component.authServiceImplProvider.get(), component.userDao(), component.syncSchedulerProvider.get(),
            component.calDavSchedulerProvider.get(), component.appointmentReminderManagerProvider.get(),
            component.licenseServiceProvider.get(), component.licenseSchedulerProvider.get(),
        )
        val workManager = WorkManager.getInstance(app)
        for (name in listOf("podologix.sync.periodic", "podologix.caldav.periodic", "podologix.license.periodic")) {
            // The unique-work name doubles as the failure message, and each name must have exactly
            // one entry.
            assertEquals(name, 1, workManager.getWorkInfosForUniqueWork(name).get().size)
        }
        assertTrue(app.workManagerConfiguration.workerFactory is androidx.hilt.work.HiltWorkerFactory)
    }
}
