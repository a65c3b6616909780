/*
 * Gives today's date from the system clock in a given zone, and adds whole weeks as days.
 */
package time

import datetime.CalendarDate
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Calendar-day helpers on the system clock. */
object CalendarDateUtils {
    fun today(timeZone: TimeZone): CalendarDate = Clock.System.todayIn(timeZone)
}

/** Today in the device's time zone. */
fun today(): CalendarDate = CalendarDateUtils.today(TimeZone.currentSystemDefault())

/**
 * Weeks become days, so 3 weeks add 21 days; a negative count goes back.
 */
fun plusWeeks(date: CalendarDate, weeks: Int): CalendarDate = date.plus(weeks * 7, DateTimeUnit.DAY)
