/*
 * Pairs a weekday with the number of appointments starting on it.
 */
package de.obrevex.podologix.core.database.statistik

import java.time.DayOfWeek

data class WeekdayCount(
    val dayOfWeek: DayOfWeek,
    val count: Int,
)
