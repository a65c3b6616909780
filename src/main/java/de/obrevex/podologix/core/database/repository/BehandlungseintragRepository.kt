/*
 * Stores treatment entries encrypted with the cached master key and records every local change for
 * sync. Save and delete each write to the database first and then enqueue an outbox item of type
 * BEHANDLUNGSEINTRAG for the entry's user. Reads decrypt the stored entities with the same key and
 * cipher.
 */
package de.obrevex.podologix.core.database.repository

import crypto.Encryption
import app.entity.mapping.domainToEntity
import app.entity.mapping.entityToDomain
import app.model.SyncStatus
import app.model.Behandlungseintrag as TreatmentRecord
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.entity.DeletedEntity
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock

/**
 * cipher and masterKeyHolder are public because DecryptingEntryCollector reads them. The key is
 * fetched anew on every call, so a cleared key makes later reads and saves fail.
 */
class BehandlungseintragRepository(private val dao: BehandlungseintragDao, private val eintragQueryDao: BehandlungsbildDao, private val deletedEntityDao: DeletedEntityDao, private val outboxWriter: SyncOutboxWriter, val cipher: Encryption, val masterKeyHolder: CachedBytes) {

   suspend fun delete(eintrag: TreatmentRecord) {
      // One timestamp serves both soft-delete calls and the tombstone, so the entry, its images
      // and the tombstone all carry the same time.
      val now = Clock.System.now().toEpochMilliseconds()
      dao.softDelete(eintrag.id, now, now)
      // The entry's images are soft-deleted by entry id alongside it.
      eintragQueryDao.softDeleteByEintragId(eintrag.id, now, now)
      val deleted = DeletedEntity(eintrag.id, eintrag.userId, "BEHANDLUNGSEINTRAG", now, null)
      deletedEntityDao.insert(deleted)
      outboxWriter.enqueueDelete(eintrag.userId, "BEHANDLUNGSEINTRAG", eintrag.id)
   }

   /** The customer's entries, decrypted; an entry that cannot be decrypted is left out. */
   @Suppress("UNCHECKED_CAST")
   fun observeByKundeId(kundeId: String): Flow<List<TreatmentRecord>> =
      (PagedFlowMapper(dao.observeByKundeId(kundeId), this) as Flow<List<TreatmentRecord>>)

   suspend fun getById(id: String): TreatmentRecord? = dao.getById(id)?.let { entity ->
      val key = masterKeyHolder.data ?: error("Master key not available")
      entityToDomain(entity, key, cipher)
   }

   suspend fun save(entry: TreatmentRecord) {
      // Marks the copy as an unsynced local change; any lastModified the caller set is
      // overwritten.
      val prepared = entry.copy(isDirty = true, syncStatus = SyncStatus.MODIFIED, lastModified = Clock.System.now())
      val key = masterKeyHolder.data ?: error("Master key not available")
      val encrypted = domainToEntity(prepared, key, cipher)
      val existing = dao.getById(entry.id)
      logger.d(
         "BehandlungseintragRepositoryImpl.save id=${entry.id} existing=${existing != null}" +
            " bildCount=${entry.bildCount}",
      )
      if (existing != null) {
         // An UPDATE, not upsert (INSERT OR REPLACE deletes the row, and its image rows cascade); the
         // stored image count, kept by the image service, stays.
         dao.update(encrypted.copy(bildCount = existing.bildCount))
         logger.d("BehandlungseintragRepositoryImpl.save updated existing id=${entry.id}")
      } else {
         dao.upsert(encrypted)
         logger.d("BehandlungseintragRepositoryImpl.save inserted new id=${entry.id}")
      }
      // Inserts and updates both enqueue an update item; only delete uses enqueueDelete.
      outboxWriter.enqueueUpdate(entry.userId, "BEHANDLUNGSEINTRAG", entry.id)
   }
}
