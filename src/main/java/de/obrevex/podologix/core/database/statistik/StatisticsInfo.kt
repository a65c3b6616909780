/*
 * Carries dashboard figures: customer count, this week's and this month's appointment counts, and
 * the weekday split.
 */
package de.obrevex.podologix.core.database.statistik

data class StatisticsInfo(
    val customerCount: Int,
    val appointmentsThisWeek: Int,
    val appointmentsThisMonth: Int,
    val appointmentsByWeekday: List<WeekdayCount>,
)
