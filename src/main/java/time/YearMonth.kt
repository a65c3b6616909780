/*
 * Represents a month of a year, steps by months and builds dates within it.
 */
package time

import datetime.CalendarDate
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/** A month of a year, as the monthly report selects it; [month] runs from 1 to 12. */
data class YearMonth(val year: Int, val month: Int) {
    /**
     * Throws for a day outside the month, such as 31 in April.
     */
    fun atDay(day: Int): CalendarDate = LocalDate(year, month, day)

    /**
     * Going through day 1 lets months overflow into the year: December plus 1 gives January of the
     * next year, and negative counts go back.
     */
    fun plusMonths(months: Int): YearMonth = atDay(1).plus(months, DateTimeUnit.MONTH).let { YearMonth(it.year, it.monthNumber) }

    /**
     * Builds a month from a date, or takes the current month from the device's zone.
     */
    companion object {
        /** The month of the given day. */
        fun von(date: CalendarDate): YearMonth = YearMonth(date.year, date.monthNumber)

        /** The current month. */
        fun jetzt(): YearMonth = von(today())
    }
}
