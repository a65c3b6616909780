package timeutils

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

/** Date and time arithmetic of the appointment editor, in the device's time zone. */
object AppointmentTimeUtils {
    /** The time an all-day entry starts at. */
    val ALL_DAY_TIME: LocalTime = LocalTime(0, 0)

    fun today(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

    fun plusMinutes(dateTime: LocalDateTime, minutes: Int): LocalDateTime {
        val zone = TimeZone.currentSystemDefault()
        return dateTime.toInstant(zone).plus(minutes, DateTimeUnit.MINUTE).toLocalDateTime(zone)
    }

    /** An all-day entry ends at the start of the following day (that day itself is excluded). */
    fun toAllDayEnd(dateTime: LocalDateTime): LocalDateTime =
        LocalDateTime(dateTime.date.plus(1, DateTimeUnit.DAY), ALL_DAY_TIME)

    /** A start that has already passed moves to the next full hour. */
    fun adjustStart(start: LocalDateTime): LocalDateTime {
        val zone = TimeZone.currentSystemDefault()
        val now = Clock.System.now().toLocalDateTime(zone)
        if (start >= now) return start
        return plusMinutes(LocalDateTime(now.date, LocalTime(now.hour, 0)), 60)
    }
}
