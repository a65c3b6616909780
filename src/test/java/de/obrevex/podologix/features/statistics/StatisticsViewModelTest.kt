/*
 * Exercises the statistics and monthly-report view models end to end over an in-memory database
 * holding one customer and two appointments placed today. A StatisticsHolder joins the customer
 * and appointment repositories, and both view models read from it. The statistics counts are
 * checked on the view model state first. Then one compose content switches from the statistics
 * screen to the monthly report on a click and walks the month navigation back and forth. waitFor
 * polls each asynchronous load, so every assertion reads finished state.
 */
package de.obrevex.podologix.features.statistics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.crypto.AesEncryptor
import app.model.Appointment
import app.model.AppointmentType
import app.model.SyncStatus
import app.statistics.StatisticsHolder
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.SyncListener
import de.obrevex.podologix.core.database.user
import de.obrevex.podologix.core.network.MapStorage
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.repository.masterKey
import de.obrevex.podologix.features.auth.authService
import de.obrevex.podologix.features.statistics.ui.MonthlyReportViewModel
import de.obrevex.podologix.features.statistics.ui.ShowNextMonthAction
import de.obrevex.podologix.features.statistics.ui.StatisticsViewModel
import de.obrevex.podologix.features.treatments.waitFor
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.junit.Test
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.obrevex.podologix.features.statistics.ui.MonthlyReportScreen
import de.obrevex.podologix.features.statistics.ui.StatisticsScreen
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import time.YearMonth

/** The statistics screens' view models (DI ids 15, 22) over the repositories of the holder (id 74). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatisticsViewModelTest {
    @get:Rule
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = openDatabase()
    /**
     * One key is passed to the customer repository, the appointment repository and the auth
     * service, so all of them work over the same encrypted rows.
     */
    private val key = masterKey(3)
    private val customers = customerRepository(db, key)
    /**
     * The SyncListener below does nothing, so saving an appointment here schedules no reminder;
     * only the database and the outbox are written.
     */
    private val appointments = AppointmentRepository(
        db.appointmentDao(), db.deletedEntityDao(), db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()),
        AesEncryptor(), key, emptySet(),
        object : SyncListener {
            override suspend fun scheduleReminder(appointment: Appointment) = Unit
            override fun cancelReminder(appointmentId: String) = Unit
        },
    )
    /**
     * The appointments are created for user u1, the same id these preferences hold for the auth
     * service.
     */
    private val prefs = MapStorage().apply { values["user_id"] = "u1" }
    /**
     * Retrofit needs a base URL to build; this one is a port on the loopback address, so the auth
     * service never talks to a remote host.
     */
    private val auth = authService(context, Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build(), prefs, db, key)
    private val zone = TimeZone.currentSystemDefault()
    /**
     * Taken once per test instance; all appointments fall on this date in the system zone, so they
     * count for this week and this month.
     */
    private val today = Clock.System.todayIn(zone)

    @After
    fun close() = db.close()

    /**
     * The hour sets the start and the minutes set both the end and the duration field, e.g.
     * appointment("a1", 9, 30) runs from 09:00 to 09:30 today.
     */
    private fun appointment(id: String, hour: Int, minutes: Int) = LocalDateTime(today.year, today.month, today.dayOfMonth, hour, 0)
        .toInstant(zone).let {
            Appointment(id, "u1", null, null, null, null, it, it, it + minutes.minutes, false, "Termin $id", null, null, true, false,
                SyncStatus.MODIFIED, it, "device", null, minutes, AppointmentType.PRACTICE)
        }

    @Test
    fun statisticsAndTheMonthlyReportCountThisMonthAndNextStopsAtIt() = runBlocking {
        // The user row is written before any customer or appointment of that user.
        db.userDao().upsertUser(user())
        customers.upsertCustomer(customer("k1", "Erika", "Musterfrau"))
        appointments.saveAppointment(appointment("a1", 9, 30))
        appointments.saveAppointment(appointment("a2", 11, 45))
        val holder = StatisticsHolder(customers, appointments)

        val statistics = StatisticsViewModel(holder, auth)
        waitFor { statistics.uiState.value.info != null }
        val info = statistics.uiState.value.info!!
        // One customer, and both appointments lie today, so the week and the month each count 2.
        assertEquals(listOf(1, 2, 2), listOf(info.customerCount, info.appointmentsThisWeek, info.appointmentsThisMonth))

        val monthly = MonthlyReportViewModel(holder, auth)
        val thisMonth = YearMonth(today.year, today.monthNumber)
        waitFor { monthly.uiState.value.report != null }
        // Held in compose state, so flipping it from the click callback recomposes the content
        // into the monthly report.
        var monthlyShown by mutableStateOf(false)
        // StatisticsScreen's second callback is what the monthly-report entry calls; it switches
        // the content to MonthlyReportScreen.
        compose.setContent { if (monthlyShown) MonthlyReportScreen({}, monthly) else StatisticsScreen({}, { monthlyShown = true }, statistics) }
        compose.onNodeWithText("Kunden gesamt").assertExists()
        compose.onNodeWithText("Monatliche Statistik (Vertrag erforderlich)").performClick()
        // 30 + 45 = 75 minutes, that is 1.25 hours, shown with a German decimal comma as 1,2h.
        compose.onNodeWithText("Arbeitszeit: 1,2h").assertExists()
        compose.onNodeWithText("Erledigte Termine: 2").assertExists()
        compose.onNodeWithText("Termin a2").assertExists()
        compose.onNodeWithText("45 Min.").assertExists()
        // The current month is the latest the report can show, so its forward button is disabled.
        compose.onNodeWithContentDescription("Nächster Monat").assertIsNotEnabled()
        // Invoked directly at that limit, the action leaves the month unchanged.
        ShowNextMonthAction(monthly).invoke()
        assertEquals(thisMonth, monthly.uiState.value.month)
        compose.onNodeWithContentDescription("Vorheriger Monat").performClick()
        // Going back starts a new load; the report is read only after it ends.
        waitFor { !monthly.uiState.value.isLoading }
        // The previous month has no appointments, so its report counts 0 worked entries.
        assertEquals(listOf(thisMonth.plusMonths(-1), 0), monthly.uiState.value.let { listOf(it.month, it.report!!.workedCount) })
        compose.onNodeWithText("Keine Einträge in diesem Monat").assertExists()
        // One month back, forward is enabled again, and its click sets the month at once, before
        // any load finishes.
        compose.onNodeWithContentDescription("Nächster Monat").assertIsEnabled().performClick()
        assertEquals(thisMonth, monthly.uiState.value.month)
        // Waits for this month's reload to end inside the test, before @After closes the database.
        waitFor { !monthly.uiState.value.isLoading }
    }
}
