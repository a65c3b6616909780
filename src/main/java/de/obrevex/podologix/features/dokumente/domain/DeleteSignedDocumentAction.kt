/*
 * Soft-deletes a signed document and spreads the removal: the row gets a deletion timestamp, the
 * stored file is removed, a tombstone and an outbox delete entry are written, and a sync is
 * requested at once.
 */
package de.obrevex.podologix.features.dokumente.domain

import datetime.Clock
import de.obrevex.podologix.core.database.entity.DeletedEntity

/** Löscht ein unterschriebenes Dokument (soft + Tombstone der Synchronisation). */
class DeleteSignedDocumentAction(
    private val service: DokumentService,
    private val dokumentId: String,
) {
    suspend operator fun invoke() {
        // An unknown id returns quietly and nothing is touched.
        val dokument = service.dokumentDao.findById(dokumentId) ?: return
        // One timestamp is shared by the soft delete and the tombstone.
        val now = Clock.now().toEpochMilliseconds()
        service.dokumentDao.softDelete(dokumentId, now)
        service.fileStore.delete(dokumentId)
        service.deletedEntityDao.insert(
            DeletedEntity(
                dokumentId,
                dokument.userId,
                "UNTERSCHRIEBENES_DOKUMENT",
                now,
                null,
            ),
        )
        service.outboxWriter.enqueueDelete(
            userId = dokument.userId,
            entityType = "UNTERSCHRIEBENES_DOKUMENT",
            entityId = dokumentId,
        )
        service.syncScheduler.scheduleImmediateSync()
    }
}
