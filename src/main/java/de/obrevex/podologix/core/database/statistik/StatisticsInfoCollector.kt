/*
 * Gathers dashboard figures for one user: the customer count, the appointments in the current
 * Monday-to-Sunday week, the appointments in the current calendar month, and how the week's
 * appointments spread over the weekdays. Week and month bounds come from today's date in the
 * system default zone. The week is loaded as a list because its start times are needed, while the
 * month is only counted.
 */
package de.obrevex.podologix.core.database.statistik

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import time.CalendarDateUtils
import java.time.DayOfWeek
import kotlinx.coroutines.flow.first

class StatisticsInfoCollector(
    private val repository: StatisticsRepository,
    private val userId: String,
) {
    suspend fun collect(): StatisticsInfo {
        val timeZone = TimeZone.currentSystemDefault()
        val today = CalendarDateUtils.today(timeZone)

        // Montag der aktuellen Woche
        val dayOfWeekOffset = -today.dayOfWeek.ordinal
        // The ordinal is 0 for Monday, so subtracting it lands on Monday; for example, Thursday
        // (ordinal 3) minus 3 days.
        val weekStart = today.plus(dayOfWeekOffset, DateTimeUnit.DAY)
        val weekStartTimestamp = weekStart.atStartOfDayIn(timeZone)
        // The end is the following Monday's midnight, seven days after the start.
        val weekEndTimestamp = weekStart.plus(7, DateTimeUnit.DAY).atStartOfDayIn(timeZone)

        // Anfang und Ende des aktuellen Monats
        val monthStart = LocalDate(today.year, today.monthNumber, 1)
        val monthStartTimestamp = monthStart.atStartOfDayIn(timeZone)
        // A week that crosses a month boundary can hold appointments the month count excludes, so
        // the two figures are independent.
        val monthEndTimestamp = monthStart.plus(1, DateTimeUnit.MONTH).atStartOfDayIn(timeZone)

        val customerCount =
            repository.kundeRepository.countByUserId(
                userId = userId,
            )

        val appointmentsThisWeek =
            repository.appointmentRepository.observeAppointments(
                userId = userId,
                startTimestamp = weekStartTimestamp,
                endTimestamp = weekEndTimestamp,
            ).first()

        val appointmentsThisMonth =
            repository.appointmentRepository.countAppointments(
                userId = userId,
                startTimestamp = monthStartTimestamp,
                endTimestamp = monthEndTimestamp,
            )

        // Always yields seven entries, Monday to Sunday in enum order; days without appointments
        // get count 0.
        val appointmentsByWeekday =
            DayOfWeek.entries.map { dayOfWeek ->
                WeekdayCount(
                    dayOfWeek = dayOfWeek,
                    count =
                        appointmentsThisWeek.count { appointment ->
                            appointment.startTime.toLocalDateTime(timeZone).date.dayOfWeek == dayOfWeek
                        },
                )
            }

        return StatisticsInfo(
            customerCount = customerCount,
            appointmentsThisWeek = appointmentsThisWeek.size,
            appointmentsThisMonth = appointmentsThisMonth,
            appointmentsByWeekday = appointmentsByWeekday,
        )
    }
}
