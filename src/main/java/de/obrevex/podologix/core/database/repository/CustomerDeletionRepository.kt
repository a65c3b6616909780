/*
 * Removes everything that hangs off a user's customers. deleteCustomer looks up the user's
 * customer ids and hands each one to deleteCustomerRecords, which handles that customer's
 * appointments, then treatment entries, then prescriptions. Every removed id goes through
 * recordDeletion, which writes a tombstone row and then queues a delete in the sync outbox. One
 * deletedAt value stamps every change made in a call.
 */
package de.obrevex.podologix.core.database.repository

import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.entity.DeletedEntity
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import logging.Logger
import app.model.DeletableEntityType

/**
 * Loescht die zugehoerigen Datensaetze von Kunden (Termine, Behandlungseintraege samt
 * Behandlungsbildern, Verordnungen) kaskadierend. Jede geloeschte Entitaet wird als
 * [DeletedEntity] vermerkt und ueber die Outbox als Loeschung gemeldet.
 */
class CustomerDeletionRepository(
    private val database: KundeDao,
    private val appointmentDao: AppointmentDao,
    private val treatmentDao: BehandlungseintragDao,
    private val entryDao: BehandlungsbildDao,
    private val prescriptionDao: VerordnungDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val outbox: SyncOutboxWriter,
) {
    /**
     * Returns how many appointments, treatment entries and prescriptions were handled. Images
     * removed along with an entry are not counted. For a customer with 2 appointments, 1 entry and
     * 0 prescriptions, the result is 3. With no related rows it returns 0 and writes nothing.
     */
    suspend fun deleteCustomerRecords(userId: String, customerId: String, deletedAt: Long): Int {
        var deletedCount = 0
        for (id in appointmentDao.getIdsByKundeId(customerId)) {
            appointmentDao.deleteInRange(id, deletedAt, deletedAt)
            recordDeletion(userId, DeletableEntityType.APPOINTMENT, id, deletedAt)
            deletedCount++
        }
        for (id in treatmentDao.getIdsByKundeId(customerId)) {
            treatmentDao.softDelete(id, deletedAt, deletedAt)
            // The entry's images are soft-deleted by the entry id right after the entry itself,
            // and they get no tombstone or outbox message of their own.
            entryDao.softDeleteByEintragId(id, deletedAt, deletedAt)
            recordDeletion(userId, DeletableEntityType.BEHANDLUNGSEINTRAG, id, deletedAt)
            deletedCount++
        }
        for (id in prescriptionDao.getIdsByKundeId(customerId)) {
            prescriptionDao.softDelete(id, deletedAt, deletedAt)
            recordDeletion(userId, DeletableEntityType.VERORDNUNG, id, deletedAt)
            deletedCount++
        }
        return deletedCount
    }

    /**
     * Internal, so other code in the module can record a deletion without running the cascade. The
     * tombstone starts with syncedAt null, and the entity type is stored and sent under its enum
     * name.
     */
    internal suspend fun recordDeletion(
        userId: String,
        entityType: DeletableEntityType,
        entityId: String,
        deletedAt: Long,
    ) {
        deletedEntityDao.insert(
            DeletedEntity(
                entityId = entityId,
                userId = userId,
                entityType = entityType.name,
                deletedAt = deletedAt,
                syncedAt = null,
            ),
        )
        // Runs only after the insert returns, so if the insert throws, no delete is queued.
        outbox.enqueueDelete(userId, entityType.name, entityId)
    }

    /**
     * Sums the counts over all customer ids of the user. With no customers it returns 0 and logs
     * nothing.
     */
    suspend fun deleteCustomer(userId: String, deletedAt: Long): Int {
        var deletedCount = 0
        database.getIdsByUserId(userId).forEach { customerId ->
            deletedCount += deleteCustomerRecords(userId, customerId, deletedAt)
        }
        // Only a nonzero total is logged, and it is logged as a warning.
        if (deletedCount > 0) {
            Logger.w("KundeLoeschung: %d verwaiste Datensaetze geloescht und gemeldet", deletedCount)
        }
        return deletedCount
    }
}
