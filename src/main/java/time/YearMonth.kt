package time

import datetime.CalendarDate
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

/** A month of a year, as the monthly report selects it; [month] runs from 1 to 12. */
data class YearMonth(val year: Int, val month: Int) : Comparable<YearMonth> {
    fun atDay(day: Int): CalendarDate = LocalDate(year, month, day)

    fun plusMonths(months: Int): YearMonth = atDay(1).plus(months, DateTimeUnit.MONTH).let { YearMonth(it.year, it.monthNumber) }

    override fun compareTo(other: YearMonth): Int = compareValuesBy(this, other, { it.year }, { it.month })

    companion object {
        /** This month in the system time zone. */
        fun jetzt(): YearMonth = CalendarDateUtils.today(TimeZone.currentSystemDefault()).let { YearMonth(it.year, it.monthNumber) }
    }
}
