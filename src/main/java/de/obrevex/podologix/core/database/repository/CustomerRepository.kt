package de.obrevex.podologix.core.database.repository

import crypto.Encryption
import app.customer.mapping.KundeEntityMapper
import datetime.Clock
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungsbildDaoImpl
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDaoImpl
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.KundeDaoImpl
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.entity.DeletedEntity
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import app.model.Kunde as Customer
import app.model.SyncStatus

/**
 * Repository for the kunden (customers) table.
 *
 * Customer entities are stored encrypted; they are encrypted and decrypted
 * with the master key cached in [keyHolder].
 *
 * @param customerDao Data Access Object for encrypted customer database operations
 * @param keyHolder Client-side cache for the decrypted master key
 * @param outboxDao Writer for the sync outbox
 */
class CustomerRepository(
    private val customerDao: KundeDao,
    remoteDao: BehandlungseintragDao,
    terminDao: AppointmentDao,
    private val behandlungsbildDao: BehandlungsbildDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val outboxDao: SyncOutboxWriter,
    val serializer: Encryption,
    val keyHolder: CachedBytes,
    syncStateDao: VerordnungDao,
) {
    private val syncHelper = CustomerDeletionRepository(customerDao, terminDao, remoteDao, behandlungsbildDao, syncStateDao, deletedEntityDao, outboxDao)

    /**
     * Deletes a customer and its related records, records the deletion and enqueues it for sync.
     */
    suspend fun deleteCustomer(customer: Customer) {
        val userId = customer.userId
        val customerId = customer.id
        val now = Clock.now().toEpochMilliseconds()

        // The casts require the concrete DAO implementations; any other implementation passed to
        // the constructor makes this throw ClassCastException.
        val customerDaoImpl = customerDao as KundeDaoImpl
        // The same timestamp is passed as deletedAt and lastModified, and the same value is reused below,
        // so every deletion step of this call carries one identical time.
        customerDaoImpl.softDelete(customerId, now, now)
        syncHelper.deleteCustomerRecords(userId, customerId, now)

        val behandlungsbildDaoImpl = behandlungsbildDao as BehandlungsbildDaoImpl
        behandlungsbildDaoImpl.softDeleteByKundeId(customerId, now, now)
        // The tombstone is written after the related rows are removed. It uses the same "KUNDE"
        // type string as the outbox entry.
        val deletion = DeletedEntity(customerId, userId, "KUNDE", now, null)
        val deletedEntityDaoImpl = deletedEntityDao as DeletedEntityDaoImpl
        deletedEntityDaoImpl.insert(deletion)

        // Enqueue outbox for sync backend
        outboxDao.enqueueDelete(userId, "KUNDE", customerId)
    }

    /**
     * Retrieves a decrypted customer by ID.
     */
    suspend fun getDecryptedCustomer(id: String): Customer? {
        // Returns null when no row matches, before the master key is checked, so a missing
        // customer never raises the key error.
        val entity = customerDao.findById(id) ?: return null
        // Decryption needs the cached master key; when it is absent this throws instead of
        // returning null.
        val masterKey = keyHolder.data ?: error("Master key not available")
        return KundeEntityMapper.toDomain(entity, masterKey, serializer)
    }

    /**
     * Observes customers for a given user as a Flow of domain objects.
     */
    fun observeCustomers(userId: String): Flow<List<Customer>> =
        flow { customerDao.observeByUserId(userId).collect(DecryptingListFlowCollector(this@CustomerRepository, this)) }
            .flowOn(AppDispatchers.io)

    /**
     * Observes one customer, decrypted; null while it does not exist, has no key or cannot be
     * decrypted.
     */
    fun observeCustomer(id: String): Flow<Customer?> =
        flow { customerDao.observeById(id).collect(DecryptingFlowCollector(this@CustomerRepository, this)) }
            .flowOn(AppDispatchers.io)

    /** Number of the user's customers that are not deleted. */
    suspend fun countByUserId(userId: String): Int = customerDao.findByUserId(userId).size

    /**
     * Marks a customer as modified, stores it encrypted (insert or update) and enqueues it for sync.
     */
    suspend fun upsertCustomer(customer: Customer) {
        val masterKey = keyHolder.data ?: error("Master key not available")
        // Every save marks the copy as modified and dirty with a fresh timestamp, even if the
        // content is unchanged.
        val current = customer.copy(
            syncStatus = SyncStatus.MODIFIED,
            isDirty = true,
            lastModified = Clock.now(),
        )
        val entity = KundeEntityMapper.toEntity(current, masterKey, serializer)
        // Looks up by the customer's recordId to choose between insert and update; the lookup and
        // the write are separate calls.
        if (customerDao.findById(customer.id) == null) {
            customerDao.insert(entity)
        } else {
            customerDao.update(entity)
        }
        // The outbox entry is queued after the local write in both the insert and the update case.
        outboxDao.enqueueUpdate(customer.userId, "KUNDE", customer.id)
    }
}
