/*
 * Exercises the appointment feature end to end on Robolectric. The editor saves through
 * AppointmentRepository, whose SyncListener is AppointmentReminderManager, so each save schedules
 * alarms that the tests then fire through their receivers. ReminderTestApplication hands the
 * receivers a hand-built component in setUp, which must run before any broadcast reaches them. The
 * calendar and list view models read the same in-memory database, and a LicenseAccessGate over one
 * shared LicenseService can make them read-only. View models, Room and receivers finish work on
 * other threads or the main looper, so assertions poll through waitFor instead of reading results
 * at once.
 */
package de.obrevex.podologix.features.appointments

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.telephony.SmsManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.crypto.AesEncryptor
import app.entity.mapping.EinstellungenEntityMapper
import app.license.storage.SystemMessageStore
import app.model.Appointment
import app.model.AttendanceStatus
import billing.AppFeatures
import converter.JsonConverterFactory
import dagger.hilt.internal.GeneratedComponentManager
import de.obrevex.podologix.R
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl
import de.obrevex.podologix.core.database.user
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.domain.LicenseStatus
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.repository.masterKey
import de.obrevex.podologix.features.appointments.reminder.AlarmReceiverComponent
import de.obrevex.podologix.features.appointments.reminder.AppointmentAlarmReceiver
import de.obrevex.podologix.features.appointments.reminder.AppointmentNotificationHelper
import de.obrevex.podologix.features.appointments.reminder.AppointmentReminderManager
import de.obrevex.podologix.features.appointments.reminder.AppointmentSmsReminderReceiver
import de.obrevex.podologix.features.appointments.reminder.BootCompletedReceiver
import de.obrevex.podologix.features.appointments.reminder.ReminderCallbacks
import de.obrevex.podologix.features.appointments.reminder.SmsReminderReceiverComponent
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarScreen
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel
import de.obrevex.podologix.features.appointments.ui.edit.EditAppointmentScreen
import de.obrevex.podologix.features.appointments.ui.list.AppointmentReviewScreen
import de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditViewModel
import de.obrevex.podologix.features.appointments.ui.list.AppointmentListViewModel
import de.obrevex.podologix.features.appointments.ui.list.AttendanceChangeHandler
import de.obrevex.podologix.features.auth.authService
import keystore.AndroidKeyStoreStandIn
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import storage.EncryptedPrefs

/** The app as the reminder receivers reach it: Hilt's component manager, whose component injects by hand. */
class ReminderTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Set in setUp; a receiver reaching the component before then gets an uninitialized-property
     * exception.
     */
    lateinit var component: Any

    /**
     * Receivers obtain their injector from here by way of the application.
     */
    override fun generatedComponent(): Any = component
}

/**
 * Appointments through the program's own classes: the editor, calendar and review view models over in-memory Room,
 * AppointmentRepository with the reminder manager as its SyncListener, the receivers run by Robolectric's broadcasts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReminderTestApplication::class)
class AppointmentsTest {
    @get:Rule
    val compose = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<ReminderTestApplication>()
    private val db = openDatabase()
    private val key = masterKey(5)
    private val encryption = AesEncryptor()
    private val features = AppFeatures()
    /**
     * Reads settings and customers to decide which alarms to schedule, and also serves as the
     * repository's SyncListener below.
     */
    private val manager = AppointmentReminderManager(
        context, db.appointmentDao(), db.einstellungenDao(), db.kundeDao(), encryption, key, features,
    )
    /**
     * There are no sync actions. With the reminder manager as listener, every save or delete also
     * schedules or cancels alarms.
     */
    private val appointments = AppointmentRepository(
        db.appointmentDao(), db.deletedEntityDao(), db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()),
        encryption, key, emptySet(), manager,
    )
    private val customers = customerRepository(db, key)
    private val settings = SettingsRepositoryImpl(db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()), encryption, key)
    /**
     * The JSON converter ignores unknown keys; the licence and auth services are built on this one
     * instance.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(JsonConverterFactory.create(Json { ignoreUnknownKeys = true }, "application/json".toMediaType()))
        .build()
    /**
     * Both need the application context and are created in setUp.
     */
    private lateinit var prefs: EncryptedPrefs
    private lateinit var licence: LicenseService
    /**
     * Shadow of the real AlarmManager; it records scheduled alarms so the tests can inspect and
     * fire them.
     */
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val zone = TimeZone.currentSystemDefault()
    /**
     * Today in the device zone; the tests place appointments a few days around it.
     */
    private val today = Clock.System.todayIn(zone)

    @Before
    fun setUp() = runBlocking {
        AndroidKeyStoreStandIn.install()
        prefs = EncryptedPrefs(context)
        // The same user id as the user row upserted below and the one whose appointments the tests
        // read.
        prefs.putString("user_id", "u1")
        licence = LicenseService(retrofit.create(LicenseApi::class.java), SystemMessageStore(prefs))
        db.userDao().upsertUser(user())
        val auth = authService(context, retrofit, prefs, db, key)
        // One object implements all three receiver component interfaces, so this single component
        // serves each receiver the tests start.
        context.component = object : AlarmReceiverComponent, SmsReminderReceiverComponent, ReminderCallbacks {
            override fun injectAppointmentAlarmReceiver(receiver: AppointmentAlarmReceiver) {
                receiver.einstellungenDao = db.einstellungenDao()
                receiver.encryption = encryption
                receiver.masterKey = key
                receiver.notificationHelper = AppointmentNotificationHelper(context)
            }

            // The SMS receiver gets no fields set here.
            override fun injectAppointmentSmsReminderReceiver(receiver: AppointmentSmsReminderReceiver) = Unit

            // The boot receiver gets the shared reminder manager, so rescheduling writes into the
            // same AlarmManager shadow.
            override fun injectBootCompletedReceiver(receiver: BootCompletedReceiver) {
                receiver.authService = auth
                receiver.masterKey = key
                receiver.reminderManager = manager
            }
        }
        // Reminders 30 minutes ahead, SMS 2 hours ahead and a standard duration of 60; the tests
        // compute alarm times and lengths from these values.
        val defaults = settings.ensureDefault("u1", null, null, null)!!.copy(
            appointmentRemindersEnabled = true, appointmentReminderMinutesBefore = 30, smsReminderEnabled = true,
            smsReminderHoursBefore = 2, praxisName = "Praxis Fuß", standardTerminDauer = 60,
        )
        // Written directly as an encrypted entity, so the copied values replace whatever
        // ensureDefault stored.
        db.einstellungenDao().upsert(EinstellungenEntityMapper.toEntity(defaults, key.data!!, encryption))
        customers.upsertCustomer(customer("k1", "Erika", "Musterfrau").copy(mobil = "+491701234567"))
        // Both customers have a mobile number; only the second has opted out of SMS reminders.
        customers.upsertCustomer(customer("k2", "Max", "Mustermann").copy(mobil = "+491707654321", smsReminderOptOut = true))
    }

    // The in-memory database stays open after a test: the view models' observers re-query it after the last write,
    // on Room's threads, and a close at that moment fails the test; the database goes with the test.

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 10 s; when time runs out, check throws an IllegalStateException.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            // Runs pending main-looper work such as receivers and view-model updates; the sleep
            // gives Room's threads time to progress.
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun gate(readOnly: Boolean): LicenseAccessGate {
        // Saves a locked demo licence valid for 10 more days. With false nothing is saved, so the
        // gate reflects whatever the shared licence service already holds.
        if (readOnly) licence.saveLicenseInfo(LicenseInfo(LicenseOption.DEMO, LicenseStatus.LOCKED, Clock.System.now() + 10.days, null, 0, 1, emptyMap(), null))
        return LicenseAccessGate(licence)
    }

    /**
     * The map gives the navigation arguments the editor reads from its SavedStateHandle: date and
     * kundeId for a new appointment, appointmentId for an existing one.
     */
    private fun editor(arguments: Map<String, Any?>, readOnly: Boolean = false) = AppointmentEditViewModel(
        SavedStateHandle(arguments), authService(context, retrofit, prefs, db, key), appointments, customers, settings, gate(readOnly),
    )

    /** Saves a new appointment on the given day for the customer through the editor; returns it as stored. */
    private fun saveThroughEditor(day: kotlinx.datetime.LocalDate, kundeId: String): Appointment {
        val editor = editor(mapOf("date" to day.toString(), "kundeId" to kundeId))
        // The user's standard duration (60) arrives with the settings; the customer with the list.
        waitFor { editor.uiState.value.selectedCustomerId == kundeId && editor.uiState.value.durationMinutes == 60 }
        // The editor's event follows the save, reminders included.
        val saved = CoroutineScope(Dispatchers.Unconfined).async { editor.events.first() }
        // Unconfined started the collector at once, up to its first suspension, so it already
        // listens when this save emits.
        editor.saveAppointment()
        waitFor { saved.isCompleted }
        // single throws unless exactly one stored appointment matches the customer and the local
        // day.
        return runBlocking { appointments.getByUser("u1") }.single { it.kundeId == kundeId && it.startTime.toLocalDateTime(zone).date == day }
    }

    /** Robolectric serves no SMS service: the SmsManager gets a fixed subscription so that it asks none. */
    private fun installSmsService() {
        val sms = context.getSystemService(SmsManager::class.java)
        // Sets the private subscription id on the instance the context returns.
        SmsManager::class.java.getDeclaredField("mSubId").apply { isAccessible = true }.setInt(sms, 1)
    }

    /**
     * singleOrNull gives null when no alarm targets the receiver class, and also when more than
     * one does.
     */
    private fun nextAlarm(receiver: Class<*>) =
        alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    @Test
    fun savedAppointmentShowsOnItsCalendarDayAndAPastOneInTheReviewUnderItsDate() {
        val tomorrow = today.plus(1, DateTimeUnit.DAY)
        val saved = saveThroughEditor(tomorrow, "k1")
        // The title defaults to the customer's first and last name.
        assertEquals("Erika Musterfrau", saved.title)
        // The user's standard duration of 60 minutes becomes the appointment's length.
        assertEquals(60L, saved.elapsedMinutes)

        val calendar = CalendarViewModel(authService(context, retrofit, prefs, db, key), appointments, emptySet(), gate(false))
        // The calendar groups appointments by local date, so the new one must appear under
        // tomorrow.
        waitFor { calendar.uiState.value.appointmentsByDate[tomorrow].orEmpty().any { it.id == saved.id } }

        val twoDaysAgo = today.minus(2, DateTimeUnit.DAY)
        val past = saveThroughEditor(twoDaysAgo, "k2")
        val review = AppointmentListViewModel(authService(context, retrofit, prefs, db, key), appointments, gate(false))
        // Waits for the first load before reading the groups.
        waitFor { !review.uiStateFlow.value.isLoading }
        // The past appointment sits under its own date, and the future one appears nowhere in the
        // list.
        assertEquals(listOf(past.id), review.uiStateFlow.value.groupedAppointments[twoDaysAgo]?.map { it.id })
        assertTrue(review.uiStateFlow.value.groupedAppointments.values.flatten().none { it.id == saved.id })
    }

    @Test
    fun savingSchedulesTheAlarmWhoseReceiverPostsTitleAndTimeAndTheSmsGoesToTheCustomer() {
        val saved = saveThroughEditor(today.plus(1, DateTimeUnit.DAY), "k1")
        // Waits until the SMS alarm is there before reading either alarm.
        waitFor { nextAlarm(AppointmentSmsReminderReceiver::class.java) != null }
        val alarm = nextAlarm(AppointmentAlarmReceiver::class.java)!!
        // Thirty minutes ahead: for example, a start at 10:00 gives 09:30, 30 × 60,000 = 1,800,000
        // ms earlier.
        assertEquals(saved.startTime.toEpochMilliseconds() - 30 * 60_000L, alarm.triggerAtTime)

        // Firing the PendingIntent runs AppointmentAlarmReceiver, which injects itself through the
        // component set in setUp.
        alarm.operation!!.send()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val posted = shadowOf(notifications.allNotifications.single())
        assertEquals("Erika Musterfrau", posted.contentTitle)
        // The expected time uses the default locale's medium date-time style in the system zone,
        // as the notification must.
        val time = java.time.format.DateTimeFormatter.ofLocalizedDateTime(java.time.format.FormatStyle.MEDIUM)
            .withZone(java.time.ZoneId.systemDefault()).format(java.time.Instant.ofEpochMilli(saved.startTime.toEpochMilliseconds()))
        assertEquals("$time: Erika Musterfrau\nOrt: Praxis", posted.contentText)

        val sms = nextAlarm(AppointmentSmsReminderReceiver::class.java)!!
        // 2 × 3,600,000 ms, two hours before the start.
        assertEquals(saved.startTime.toEpochMilliseconds() - 2 * 3_600_000L, sms.triggerAtTime)
        installSmsService()
        sms.operation!!.send()
        ShadowLooper.idleMainLooper()
        // Reads the last multipart send; its parts are joined so the whole text can be compared.
        val sent = shadowOf(context.baseContext.getSystemService(SmsManager::class.java)).lastSentMultipartTextMessageParams
        val start = java.time.Instant.ofEpochMilli(saved.startTime.toEpochMilliseconds()).atZone(java.time.ZoneId.systemDefault())
        assertEquals("+491701234567", sent.destinationAddress)
        // The message names the practice from the settings, then the date as dd.MM.yyyy and the
        // time as HH:mm in the system zone.
        assertEquals(
            "Erinnerung: Ihr Termin bei Praxis Fuß ist am ${start.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))} " +
                "um ${start.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"))} Uhr.",
            sent.parts.joinToString(""),
        )
    }

    @Test
    fun aCustomerWhoOptedOutGetsNoSms() {
        saveThroughEditor(today.plus(1, DateTimeUnit.DAY), "k2")
        // Waits for the notification alarm, then expects no SMS alarm beside it.
        waitFor { nextAlarm(AppointmentAlarmReceiver::class.java) != null }
        assertNull(nextAlarm(AppointmentSmsReminderReceiver::class.java))
    }

    @Test
    fun bootReschedulesOnlyFutureAppointmentsAndDeleteRemovesTheRowAndItsAlarms() {
        val future = saveThroughEditor(today.plus(1, DateTimeUnit.DAY), "k1")
        // A past appointment, three days back, to show that boot leaves it without alarms.
        saveThroughEditor(today.minus(3, DateTimeUnit.DAY), "k2")
        // A reboot clears every alarm.
        alarms.scheduledAlarms.toList().forEach { context.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }
        // The cancels went through the real AlarmManager, so the shadow's list is now empty.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // setPackage limits the broadcast to this app's receivers.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        // Two alarms, the notification and the SMS for the future appointment only.
        waitFor { alarms.scheduledAlarms.size == 2 }
        // The notification alarm belongs to the future appointment, 30 minutes before its start.
        assertEquals(listOf(future.startTime.toEpochMilliseconds() - 30 * 60_000L), listOfNotNull(nextAlarm(AppointmentAlarmReceiver::class.java)?.triggerAtTime))

        val editor = editor(mapOf("appointmentId" to future.id))
        waitFor { editor.uiState.value.existingAppointment != null }
        // The editor's delete dialog confirms through DeleteDialogContent (ActionDispatcher 3).
        compose.setContent { EditAppointmentScreen(onNavigateBack = {}, viewModel = editor) }
        // The delete goes through the editor's icon and its confirm dialog rather than a direct
        // repository call.
        compose.onNodeWithContentDescription("Termin löschen").performClick()
        compose.onNodeWithText("Löschen").performClick()
        // First the row, then all its alarms are gone.
        waitFor { runBlocking { appointments.getByUser("u1") }.none { it.id == future.id } }
        waitFor { alarms.scheduledAlarms.isEmpty() }
    }

    @Test
    fun attendanceMarkedInTheReviewIsStoredButNotUnderAReadOnlyLicence() {
        val past = saveThroughEditor(today.minus(1, DateTimeUnit.DAY), "k1")
        val review = AppointmentListViewModel(authService(context, retrofit, prefs, db, key), appointments, gate(false))
        // The handler turns the chosen status into a change on the view model for that
        // appointment.
        AttendanceChangeHandler(review, past)(AttendanceStatus.NO_SHOW)
        waitFor { runBlocking { appointments.getByUser("u1") }.single().attendanceStatus == AttendanceStatus.NO_SHOW }

        val readOnly = AppointmentListViewModel(authService(context, retrofit, prefs, db, key), appointments, gate(true))
        // Under a locked licence the same kind of change must not be stored.
        AttendanceChangeHandler(readOnly, past)(AttendanceStatus.CANCELLED)
        ShadowLooper.idleMainLooper()
        // Gives an ignored change time to land if it were going to; the status read afterwards
        // must still be NO_SHOW.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(AttendanceStatus.NO_SHOW, runBlocking { appointments.getByUser("u1") }.single().attendanceStatus)
    }

    @Test
    fun savingWithoutACustomerAsksForOneAndStoresNothing() {
        val editor = editor(mapOf("date" to today.plus(1, DateTimeUnit.DAY).toString()))
        compose.setContent { EditAppointmentScreen(onNavigateBack = {}, viewModel = editor) }
        waitFor { !editor.uiState.value.isLoading }
        // Saving with no customer chosen shows the prompt and stores nothing.
        compose.onNodeWithContentDescription("Termin speichern").performClick()
        waitFor { compose.onAllNodes(hasText("Bitte einen Kunden wählen.")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(runBlocking { appointments.getByUser("u1") }.isEmpty())
    }

    /**
     * A tall screen of 411 × 891 dp, so the month grid and the day's list below it are both laid
     * out.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun calendarAndReviewScreensShowTheDaysAppointmentsAndMarkAttendance() {
        val past = saveThroughEditor(today.minus(1, DateTimeUnit.DAY), "k1")
        val review = AppointmentListViewModel(authService(context, retrofit, prefs, db, key), appointments, gate(false))
        val calendar = CalendarViewModel(authService(context, retrofit, prefs, db, key), appointments, emptySet(), gate(false))
        val screen = mutableStateOf("review")
        val edited = mutableListOf<String>()
        // One composition switches between the two screens through state, so both run under the
        // same rule.
        compose.setContent {
            if (screen.value == "review") AppointmentReviewScreen(onNavigateBack = {}, viewModel = review)
            else CalendarScreen(onNewAppointment = { edited += "new $it" }, onEditAppointment = { edited += it.id }, onNavigateBack = {}, viewModel = calendar)
        }
        waitFor { compose.onAllNodes(hasText("Erika Musterfrau")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Erika Musterfrau").performClick()
        // Marking the appointment as not attended stores NO_SHOW through the list view model.
        compose.onNodeWithText("Nicht erschienen").performClick()
        waitFor { runBlocking { appointments.getByUser("u1") }.single().attendanceStatus == AttendanceStatus.NO_SHOW }

        screen.value = "calendar"
        // Selects the past appointment's day so that the day's list shows it.
        calendar.selectDate(past.startTime.toLocalDateTime(zone).date)
        waitFor { compose.onAllNodes(hasText("Erika Musterfrau")).fetchSemanticsNodes().isNotEmpty() }
        // The button starts a new appointment with no preset day.
        compose.onNodeWithContentDescription("Neuer Termin").performClick()
        // onNewAppointment receives null, not the selected day.
        assertEquals(listOf("new null"), edited)
        edited.clear()
        // The month's last day and the day's list below the grid are laid out and shown.
        compose.onNodeWithText("28").assertIsDisplayed()
        compose.onNodeWithText("Erika Musterfrau").assertIsDisplayed()
        compose.onNodeWithText("Erika Musterfrau").performClick()
        assertEquals(listOf(past.id), edited)
        // The x button opens the delete confirmation; cancelling closes it without deleting.
        compose.onNodeWithText("x").performClick()
        waitFor { compose.onAllNodes(hasText("Termin Erika Musterfrau wirklich löschen?")).fetchSemanticsNodes().isNotEmpty() }
        // Clicks through the semantics action directly rather than a touch gesture.
        compose.onNodeWithText("Abbrechen").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { compose.onAllNodes(hasText("Termin löschen")).fetchSemanticsNodes().isEmpty() }
    }
}
