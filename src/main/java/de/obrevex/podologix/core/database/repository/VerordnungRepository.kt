/*
 * Stores prescriptions encrypted with the cached master key and exposes them as flows running on
 * the IO dispatcher. Saving marks a copy as modified, encrypts it and upserts it, then queues an
 * update in the sync outbox. Deleting soft-deletes the row, writes a tombstone and queues a
 * delete. Loading, saving and each emission of observeVerordnungen need the master key, and throw
 * IllegalStateException without it.
 */
package de.obrevex.podologix.core.database.repository

import crypto.Encryption
import app.entity.mapping.VerordnungEntityMapper
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.entity.DeletedEntity
import de.obrevex.podologix.core.database.entity.VerordnungEntity
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.model.SyncStatus
import app.model.Verordnung
import app.model.VerordnungMitVerbrauch
import datetime.Clock

class VerordnungRepository
    /**
     * crypto and masterKeyHolder are internal, so code in the same module that holds this
     * repository can reach them.
     */
    constructor(
        private val verordnungDao: VerordnungDao,
        private val deletedDao: DeletedEntityDao,
        private val outbox: SyncOutboxWriter,
        internal val crypto: Encryption,
        internal val masterKeyHolder: CachedBytes,
    ) {
        suspend fun delete(verordnung: Verordnung) {
            val now = Clock.now().toEpochMilliseconds()
            // The same timestamp is passed for both time arguments.
            verordnungDao.softDelete(verordnung.id, now, now)
            // The tombstone records id, owner, type and deletion time, and its last field is null.
            deletedDao.insert(
                DeletedEntity(
                    entityId = verordnung.id,
                    userId = verordnung.userId,
                    entityType = "VERORDNUNG",
                    deletedAt = now,
                    null,
                ),
            )
            // The delete is queued only after the soft delete and the tombstone insert succeed.
            outbox.enqueueDelete(verordnung.userId, "VERORDNUNG", verordnung.id)
        }

        /**
         * Lädt die Verordnung oder `null`, wenn keine gespeichert ist.
         */
        suspend fun load(userId: String): Verordnung? {
            // A missing row returns null before the key is checked, so a missing key only throws
            // when a row exists.
            val entity: VerordnungEntity = verordnungDao.getById(userId) ?: return null
            val key = masterKeyHolder.data ?: throw IllegalStateException("Master key not available")
            return VerordnungEntityMapper.toVerordnung(entity, key, crypto)
        }

        fun observeVerordnungen(kundeId: String): Flow<List<Verordnung>> =
            verordnungDao
                .observeByKundeId(kundeId)
                .map {
                    // The key is read again for each entity on every emission. If it is missing,
                    // the flow fails with IllegalStateException instead of skipping entries.
                    it.mapNotNull { e ->
                        VerordnungEntityMapper.toVerordnung(
                            e,
                            masterKeyHolder.data ?: throw IllegalStateException("Master key not available"),
                            crypto,
                        )
                    }
                }
                .flowOn(AppDispatchers.io)

        /** The customer's prescriptions with their used units, for the prescription list. */
        @Suppress("UNCHECKED_CAST")
        fun getAllPrescriptionEntries(kundeId: String): Flow<List<VerordnungMitVerbrauch>> =
            (DeviceFlowMapper(verordnungDao.observeWithVerbrauch(kundeId), this) as Flow<List<VerordnungMitVerbrauch>>)
                .flowOn(AppDispatchers.io)

        /** The open ones (units left) for the customer's detail screen. */
        @Suppress("UNCHECKED_CAST")
        fun observeForCustomer(kundeId: String): Flow<List<VerordnungMitVerbrauch>> =
            (DeviceFlowFilter(verordnungDao.observeOpenWithVerbrauch(kundeId), this) as Flow<List<VerordnungMitVerbrauch>>)
                .flowOn(AppDispatchers.io)

        suspend fun save(verordnung: Verordnung) {
            // Only the stored copy carries the dirty flag, MODIFIED status and current time; the
            // caller's object keeps its old values.
            val updated =
                verordnung.copy(
                    isDirty = true,
                    syncStatus = SyncStatus.MODIFIED,
                    lastModified = Clock.now(),
                )
            // If the key check fails, nothing has been written or queued yet.
            val key = masterKeyHolder.data ?: throw IllegalStateException("Master key not available")
            val entity = VerordnungEntityMapper.toEntity(updated, key, crypto)
            // Both branches perform the same upsert of the encrypted entity.
            if (verordnungDao.getById(verordnung.id) == null) {
                verordnungDao.upsert(entity)
            } else {
                verordnungDao.upsert(entity)
            }
            // The outbox entry is queued after the upsert, so a failed write leaves no pending
            // sync update.
            outbox.enqueueUpdate(verordnung.userId, "VERORDNUNG", verordnung.id)
        }
    }
