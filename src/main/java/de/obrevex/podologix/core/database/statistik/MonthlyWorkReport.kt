/*
 * Carries a month's totals plus its rows; worked counts and minutes skip all-day appointments and
 * those with an attendance status.
 */
package de.obrevex.podologix.core.database.statistik

import time.YearMonth

data class MonthlyWorkReport(
    val month: YearMonth,
    val workedCount: Int,
    val totalMinutes: Long,
    val practiceCount: Int,
    val practiceMinutes: Long,
    val houseVisitCount: Int,
    val houseVisitMinutes: Long,
    val cancelledCount: Int,
    val noShowCount: Int,
    val allDayCount: Int,
    val entries: List<MonthlyWorkEntry>,
)
