/*
 * Builds one user's monthly work report from a single snapshot of that month's appointments.
 * Vacations are dropped first, and the worked totals, per-type sums, attendance counts and sorted
 * entry list all come from the remaining list. Month bounds and entry dates use the system default
 * time zone.
 */
package de.obrevex.podologix.core.database.statistik

import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import time.YearMonth
import app.model.AttendanceStatus as AppointmentAttendance
import app.model.AppointmentType
import kotlinx.coroutines.flow.first

/**
 * Erstellt [MonthlyWorkReport] für einen gewählten Monat.
 * Urlaubstermine werden nicht erfasst.
 * Ganztagstermine werden in den Einträgen mit 0 Minuten geführt.
 */
class MonthlyWorkReportCollector(
    private val month: YearMonth,
    private val repository: StatisticsRepository,
    private val userId: String,
) {
    suspend fun collect(): MonthlyWorkReport {
        val timeZone = TimeZone.currentSystemDefault()
        // The bounds run from midnight of the 1st to midnight of the following month's 1st, both
        // in the local zone.
        val monthStart = month.atDay(1).atStartOfDayIn(timeZone)
        val nextMonthStart =
            month.plusMonths(1).atDay(1).atStartOfDayIn(timeZone)

        // first() takes only the flow's first emission, so the report is a one-off snapshot and
        // later changes are not picked up.
        val rawAppointments =
            repository.appointmentRepository.observeAppointments(
                userId = userId,
                startTimestamp = monthStart,
                endTimestamp = nextMonthStart,
            ).first()

        val relevantAppointments =
            rawAppointments.filter { it.type != AppointmentType.VACATION }

        // Gearbeitet = alles ohne Erscheinungs-Eintrag, kein Urlaub, keine Ganztagstermine
        val workedAppointments =
            relevantAppointments.filter { apt ->
                apt.attendanceStatus == null &&
                    apt.type != AppointmentType.VACATION &&
                    !apt.isAllDay
            }

        // A worked appointment of any type other than these two counts toward workedCount and
        // totalMinutes but falls in neither split.
        val practiceAppointments = workedAppointments.filter { it.type == AppointmentType.PRACTICE }
        val houseVisitAppointments = workedAppointments.filter { it.type == AppointmentType.HOUSE_VISIT }

        // Entries keep cancelled and no-show appointments with their elapsed minutes, and only
        // all-day ones are set to 0. The date is the start's local date.
        val entries =
            relevantAppointments
                .sortedWith(StatistikComparator())
                .map { apt ->
                    MonthlyWorkEntry(
                        appointmentId = apt.id,
                        date = apt.startTime.toLocalDateTime(timeZone).date,
                        title = apt.title,
                        minutes = if (apt.isAllDay) 0L else apt.elapsedMinutes,
                        type = apt.type,
                        attendance = apt.attendanceStatus,
                    )
                }

        // Example: a 60-minute practice visit, a cancelled 45-minute house visit and an all-day
        // appointment give workedCount 1, totalMinutes 60, practiceCount 1, cancelledCount 1,
        // allDayCount 1 and three entries.
        return MonthlyWorkReport(
            month = month,
            workedCount = workedAppointments.size,
            totalMinutes = workedAppointments.sumOf { it.elapsedMinutes },
            practiceCount = practiceAppointments.size,
            practiceMinutes = practiceAppointments.sumOf { it.elapsedMinutes },
            houseVisitCount = houseVisitAppointments.size,
            houseVisitMinutes = houseVisitAppointments.sumOf { it.elapsedMinutes },
            cancelledCount = relevantAppointments.count { it.attendanceStatus == AppointmentAttendance.CANCELLED },
            noShowCount = relevantAppointments.count { it.attendanceStatus == AppointmentAttendance.NO_SHOW },
            allDayCount = relevantAppointments.count { it.isAllDay },
            entries = entries,
        )
    }
}
