package de.obrevex.podologix.core.database.statistik

import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository

/**
 * Holds the two repositories the statistics collectors read from.
 */
class StatisticsRepository(
    val kundeRepository: CustomerRepository,
    val appointmentRepository: AppointmentRepository,
)
