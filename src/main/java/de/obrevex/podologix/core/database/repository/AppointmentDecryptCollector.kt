/*
 * Wraps a downstream collector so each appointment entity emitted upstream reaches it as a
 * decrypted Appointment, using the repository's cached master key and JSON instance.
 */
package de.obrevex.podologix.core.database.repository

import app.model.Appointment
import app.model.ExceptionFilter
import de.obrevex.podologix.core.database.entity.AppointmentEntity
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Decrypts the observed appointment; a row that cannot be decrypted is logged and emitted as null.
 */
internal class AppointmentDecryptCollector(
    private val collector: FlowCollector<Appointment?>,
    private val repository: AppointmentRepository,
) : FlowCollector<AppointmentEntity?> {
    override suspend fun emit(value: AppointmentEntity?) {
        val item =
            repository.masterKeyHolder.data?.let { key ->
                try {
                    // A null entity leaves the let with null, so a null row and a missing master
                    // key both emit null downstream rather than failing.
                    ExceptionFilter.decrypt(value ?: return@let null, key, repository.json)
                } catch (exception: Exception) {
                    // Only decryption failures are swallowed; any other exception is rethrown out
                    // of emit to the collecting flow.
                    if (!ExceptionFilter.isDecryptionFailure(exception)) throw exception
                    Logger.w(
                        "%s nicht entschluesselbar - in der Anzeige ausgelassen",
                        "Termin",
                    )
                    null
                }
            }
        collector.emit(item)
    }
}
