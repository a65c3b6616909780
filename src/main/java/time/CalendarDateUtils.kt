package time

import datetime.CalendarDate
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Calendar-day helpers on the system clock. */
object CalendarDateUtils {
    fun today(timeZone: TimeZone): CalendarDate = Clock.System.todayIn(timeZone)
}
