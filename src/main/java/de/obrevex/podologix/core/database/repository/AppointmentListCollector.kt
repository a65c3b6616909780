/*
 * Decrypts each list of appointment entities from an upstream flow and forwards the appointments
 * that could be decrypted, one downstream list per upstream list.
 */
package de.obrevex.podologix.core.database.repository

import app.model.Appointment
import app.model.ExceptionFilter
import de.obrevex.podologix.core.database.entity.AppointmentEntity
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class AppointmentListCollector(
    private val collector: FlowCollector<List<Appointment>>,
    private val repository: AppointmentRepository,
) : FlowCollector<List<AppointmentEntity>> {
    override suspend fun emit(value: List<AppointmentEntity>) {
        // Without a master key the let is skipped and orEmpty turns the result into an empty list,
        // so a missing key looks the same downstream as a query with no rows.
        val result =
            repository.masterKeyHolder.data?.let { key ->
                value.mapNotNull { entity ->
                    try {
                        ExceptionFilter.decrypt(entity, key, repository.json)
                    } catch (exception: Exception) {
                        if (!ExceptionFilter.isDecryptionFailure(exception)) {
                            throw exception
                        }
                        Logger.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Termin")
                        // Returning null drops only this entity through mapNotNull; for example,
                        // three rows with one undecryptable emit two appointments.
                        null
                    }
                }
            }.orEmpty()
        collector.emit(result)
    }
}
