/*
 * Tests AppointmentRepository and the statistics collectors over an in-memory database with real
 * AES encryption. Each test inserts user u1, saves appointments placed on today's date in the
 * system time zone, and reads them back through repository queries, the collectors or the DAOs. A
 * SyncListener records reminder scheduling in a list, so tests can see which saves scheduled a
 * reminder and which deletes cancelled one. Appointments are built from an hour of today and a
 * length in minutes, so at(0) to at(23) covers the day.
 */
package de.obrevex.podologix.core.repository

import app.crypto.AesEncryptor
import app.model.Appointment
import app.model.AppointmentType
import app.model.AttendanceStatus
import app.model.SyncStatus
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.SyncListener
import de.obrevex.podologix.core.database.statistik.MonthlyWorkReportCollector
import de.obrevex.podologix.core.database.statistik.StatisticsInfoCollector
import de.obrevex.podologix.core.database.statistik.StatisticsRepository
import de.obrevex.podologix.core.database.user
import java.time.DayOfWeek
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import time.YearMonth

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppointmentAndStatisticsTest {
    private val db = openDatabase()
    private val key = masterKey(3)
    private val customers = customerRepository(db, key)
    /**
     * Ids whose reminders are scheduled, in order of scheduling; a cancel removes the id.
     */
    private val scheduled = mutableListOf<String>()
    private val appointments = AppointmentRepository(
        db.appointmentDao(), db.deletedEntityDao(), db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()),
        AesEncryptor(), key, emptySet(),
        object : SyncListener {
            override suspend fun scheduleReminder(appointment: Appointment) { scheduled += appointment.id }
            override fun cancelReminder(appointmentId: String) { scheduled -= appointmentId }
        },
    )
    private val zone = TimeZone.currentSystemDefault()
    private val today = Clock.System.todayIn(zone)

    @After
    fun close() = db.close()

    /**
     * A wall-clock hour of today in the system zone. The week and month counts therefore depend on
     * the date the test runs.
     */
    private fun at(hour: Int) = LocalDateTime(today.year, today.month, today.dayOfMonth, hour, 0).toInstant(zone)

    /**
     * The end is at(hour) plus the given minutes, e.g. hour 9 and 30 gives 09:00 to 09:30.
     */
    private fun appointment(id: String, hour: Int, minutes: Int, type: AppointmentType = AppointmentType.PRACTICE, allDay: Boolean = false) =
        Appointment(id, "u1", null, null, null, null, at(hour), at(hour), at(hour) + minutes.minutes,
            allDay, "Termin $id", null, null, true, false, SyncStatus.MODIFIED, at(hour), "device", null, minutes, type)

    @Test
    fun dashboardCountsCustomersAndThisWeeksAndMonthsAppointments() = runBlocking {
        db.userDao().upsertUser(user())
        customers.upsertCustomer(customer("k1", "Erika", "Musterfrau"))
        customers.upsertCustomer(customer("k2", "Max", "Mustermann"))
        appointments.saveAppointment(appointment("a1", 9, 30))
        appointments.saveAppointment(appointment("a2", 11, 45))
        val deleted = appointment("a3", 13, 30)
        appointments.saveAppointment(deleted)
        // The deleted appointment must drop out of every count, and its reminder must be
        // cancelled, as the final list shows.
        appointments.deleteAppointment(deleted)
        // 40 days back lies in neither this week nor this month.
        appointments.saveAppointment(appointment("a4", 9, 30).let { it.copy(startTime = it.startTime - 40.days, endTime = it.endTime - 40.days) })

        val info = StatisticsInfoCollector(StatisticsRepository(customers, appointments), "u1").collect()
        // Two customers. a1 and a2 fall into this week and this month; a3 is deleted and a4 lies
        // 40 days back.
        assertEquals(listOf(2, 2, 2), listOf(info.customerCount, info.appointmentsThisWeek, info.appointmentsThisMonth))
        // All of today's appointments fall on today's weekday; every other day counts 0.
        assertEquals(DayOfWeek.entries.map { if (it == today.dayOfWeek) 2 else 0 }, info.appointmentsByWeekday.map { it.count })
        // a3 was scheduled on save and removed on delete; a4 still got a reminder even though it
        // lies 40 days back.
        assertEquals(listOf("a1", "a2", "a4"), scheduled)
    }

    @Test
    fun monthlyReportCountsWorkedMinutesByTypeAndAttendance() = runBlocking {
        db.userDao().upsertUser(user())
        appointments.saveAppointment(appointment("a1", 9, 30))
        appointments.saveAppointment(appointment("a2", 11, 45, AppointmentType.HOUSE_VISIT))
        appointments.saveAppointment(appointment("a3", 14, 60).copy(attendanceStatus = AttendanceStatus.CANCELLED))
        // An all-day vacation lasting 23 hours.
        appointments.saveAppointment(appointment("a4", 0, 60 * 23, AppointmentType.VACATION, allDay = true))

        val report = MonthlyWorkReportCollector(YearMonth(today.year, today.monthNumber), StatisticsRepository(customers, appointments), "u1").collect()
        // a1 and a2 count as worked and a3 only as cancelled. The vacation a4 shows up in no
        // count, not even allDayCount.
        assertEquals(listOf(2, 1, 1, 1, 0, 0), listOf(report.workedCount, report.practiceCount, report.houseVisitCount, report.cancelledCount, report.noShowCount, report.allDayCount))
        // The 75 minutes are 30 practice plus 45 house visit; the cancelled 60 do not count as
        // worked.
        assertEquals(listOf(75L, 30L, 45L), listOf(report.totalMinutes, report.practiceMinutes, report.houseVisitMinutes))
        // Entries still list the cancelled a3 with its 60 minutes, while the vacation has no
        // entry.
        assertEquals(listOf("a1" to 30L, "a2" to 45L, "a3" to 60L), report.entries.map { it.appointmentId to it.minutes })
    }

    @Test
    fun appointmentsWithoutCustomerWhoseTitleHoldsAHiddenKeywordAreNotShown() = runBlocking {
        db.userDao().upsertUser(user())
        customers.upsertCustomer(customer("k1", "Erika", "Musterfrau"))
        // The hidden keyword list is stored encrypted with the test key as a JSON array; its
        // keyword is padded with spaces.
        val hidden = AesEncryptor().encrypt("[\" Frei \"]", key.data!!)
        db.einstellungenDao().insert(EinstellungenEntity("u1", 0, "de", "#00b9a3", "#008df4", 1f, 15, 0, null, false, 0, null,
            "device", "", null, null, null, null, null, null, null, null, null, false, caldavHiddenTitlesEncrypted = hidden))
        appointments.saveAppointment(appointment("a1", 9, 30).copy(title = "Freizeit"))
        appointments.saveAppointment(appointment("a2", 11, 30).copy(title = "Freizeit", kundeId = "k1"))
        appointments.saveAppointment(appointment("a3", 13, 30))

        val shown = appointments.observeAppointments("u1", at(0), at(23)).first()
        // a1 has no customer and its title holds the keyword, so it is hidden even though the
        // keyword is padded. a2 has the same title but a customer, and a3 has no keyword, so both
        // stay.
        assertEquals(listOf("a2" to "Freizeit", "a3" to "Termin a3"), shown.map { it.id to it.title })
    }

    @Test
    fun attendanceIsStoredQueuedAndSeenByTheObserverOfTheAppointment() = runBlocking {
        db.userDao().upsertUser(user())
        appointments.saveAppointment(appointment("a1", 9, 30))
        val saved = appointments.observeAppointment("a1").first()!!
        // updateStatus gets the appointment as read back from the repository, not the one built by
        // the test.
        appointments.updateStatus(saved, AttendanceStatus.NO_SHOW)

        assertEquals(AttendanceStatus.NO_SHOW, appointments.observeAppointment("a1").first()!!.attendanceStatus)
        // A no-show appointment still counts as upcoming from midnight today.
        assertEquals(listOf("a1"), appointments.getUpcomingAppointments("u1", at(0)).first().map { it.id })
        // The save and the status update together leave a single pending operation, since the
        // outbox keeps one row per entity.
        assertEquals(listOf("APPOINTMENT" to "a1"), db.syncOperationDao().pendingList("u1").map { it.entityType to it.entityId })
    }

    @Test
    fun reviewCountsTheAppointmentsBetweenTheStoredTimeAndNow() = runBlocking {
        db.userDao().upsertUser(user())
        val now = Clock.System.now()
        // Keeps the other fields of a 30-minute appointment but moves it to the given start.
        fun startingAt(id: String, start: kotlinx.datetime.Instant) = appointment(id, 9, 30).copy(startTime = start, endTime = start + 30.minutes)
        appointments.saveAppointment(startingAt("a1", now - 2.days))
        appointments.saveAppointment(startingAt("a2", now - 1.days))
        appointments.saveAppointment(startingAt("a3", now + 1.days))

        // The cutoff is 36 hours back. a1, at 48 hours ago, lies before it and a3 lies in the
        // future, so only a2, at 24 hours ago, falls between the cutoff and now.
        assertEquals(listOf("a2"), appointments.getAppointmentsSince("u1", now - (36 * 60).minutes).first().map { it.id })
    }

    @Test
    fun appointmentsOfAnOldCalendarAreUnpinned() = runBlocking {
        db.userDao().upsertUser(user())
        val old = "https://dav.example.org/cal/alt"
        appointments.saveAppointment(appointment("a1", 9, 30).copy(caldavUrl = "$old/a1.ics", caldavUid = "uid-1"))
        appointments.saveAppointment(appointment("a2", 11, 30).copy(caldavUrl = "https://dav.example.org/cal/neu/a2.ics"))

        // a1's URL lies under the old calendar and a2's does not, so exactly one appointment is
        // unpinned.
        assertEquals(1, appointments.unpinCalDavAppointments("u1", old))
        assertEquals(listOf("a1" to null, "a2" to "https://dav.example.org/cal/neu/a2.ics"), appointments.getByUser("u1").map { it.id to it.caldavUrl })
        // Unpinning clears the UID as well as the URL.
        assertEquals(null, db.appointmentDao().getById("a1")!!.caldavUid)
    }
}
