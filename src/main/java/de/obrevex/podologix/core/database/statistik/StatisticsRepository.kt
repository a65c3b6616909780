package de.obrevex.podologix.core.database.statistik

import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository

/**
 * Holds the two repositories the statistics collectors read from.
 */
class StatisticsRepository(
    val kundeRepository: CustomerRepository,
    val appointmentRepository: AppointmentRepository,
) {
    /** The dashboard figures of this week and month. */
    suspend fun getStatisticsInfo(userId: String): StatisticsInfo = StatisticsInfoCollector(this, userId).collect()

    /** The work report of a month. */
    suspend fun erstelleStunden(userId: String, month: time.YearMonth): MonthlyWorkReport = MonthlyWorkReportCollector(month, this, userId).collect()
}
