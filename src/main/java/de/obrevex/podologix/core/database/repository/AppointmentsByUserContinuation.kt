package de.obrevex.podologix.core.database.repository

import app.model.Appointment
import app.model.ExceptionFilter
import de.obrevex.podologix.core.database.entity.AppointmentEntity

/**
 * Reads all appointments of a user in a single query and decrypts them.
 */
internal class AppointmentsByUserContinuation(
    private val repository: AppointmentRepository,
    private val userId: String,
) {
    /**
     * The query runs read-only. An empty result gives an empty list
     * without touching the key.
     */
    suspend operator fun invoke(): List<Appointment> {
        val entities: List<AppointmentEntity> = repository.appointmentDao.getAllByUserId(userId)
        // The key is checked per entity, so a missing key throws IllegalStateException only when
        // at least one row exists.
        return entities.map { entity ->
            val key = repository.masterKeyHolder.data
                ?: throw IllegalStateException("Master key not available")
            ExceptionFilter.decrypt(entity, key, repository.json)
        }
    }
}
