/*
 * Builds one StatisticsRepository from the customer and appointment repositories when the holder
 * is constructed and exposes it as statistics.
 */
package app.statistics

import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.statistik.StatisticsRepository

class StatisticsHolder(
    kundeRepository: CustomerRepository,
    appointmentRepository: AppointmentRepository,
) {
    /**
     * Created once per holder and reused afterwards.
     */
    val statistics = StatisticsRepository(kundeRepository, appointmentRepository)
}
