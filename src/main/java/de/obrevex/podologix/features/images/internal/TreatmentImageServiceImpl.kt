package de.obrevex.podologix.features.images.internal

import E2.Clock
import V1.ImageRepository
import W1.EncryptedImageStore
import X1.BitmapImageProcessor
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import kotlinx.coroutines.CoroutineScope
import app.model.SyncStatus
import m.BehandlungseintragCrypto
import y1.Encryption

/**
 * Exposes its collaborators publicly so the collector and sync classes can use the same key
 * provider, encryption and file store.
 */
internal class BehandlungseintragRepository(
    val behandlungsbildDao: BehandlungsbildDao,
    val behandlungseintragDao: BehandlungseintragDao,
    val imageFileRepository: EncryptedImageStore,
    val outboxWriter: SyncOutboxWriter,
    val imageProcessor: BitmapImageProcessor,
    val encryption: Encryption,
    val keyProvider: CachedBytes,
    val applicationScope: CoroutineScope,
) : ImageRepository {

    /**
     * Despite the name, this raises bildCount by one and marks the entry dirty and MODIFIED; it
     * returns quietly if no entry is found.
     */
    internal suspend fun incrementVersion(id: String) {
        val dto =
            behandlungseintragDao.findByUserId(id) ?: return
        // The stored entry is encrypted, so it is decrypted, changed and encrypted again; a
        // missing master key throws before anything is written.
        val model = BehandlungseintragCrypto.decrypt(
            dto,
            getMasterKey(),
            encryption
        )
        val updated = model.copy(
            isDirty = true,
            bildCount = model.bildCount + 1,
            syncStatus = SyncStatus.MODIFIED,
            lastSyncedAt = Clock.now()
        )
        behandlungseintragDao.upsert(
            BehandlungseintragCrypto.encrypt(
                updated,
                getMasterKey(),
                encryption
            )
        )
        // Enqueued only after the upsert, so the outbox never points at a change that was not
        // stored.
        outboxWriter.enqueueUpdate(updated.userId, "BEHANDLUNGSEINTRAG", updated.id)
    }

    private suspend fun decrementVersion(id: String) {
        val dto =
            behandlungseintragDao.findByUserId(id) ?: return
        val model = BehandlungseintragCrypto.decrypt(
            dto,
            getMasterKey(),
            encryption
        )
        // maxOf keeps the count from going below zero, e.g. 0 - 1 gives 0 instead of -1.
        val updated = model.copy(
            isDirty = true,
            bildCount = maxOf(0, model.bildCount - 1),
            syncStatus = SyncStatus.MODIFIED,
            lastSyncedAt = Clock.now()
        )
        behandlungseintragDao.upsert(
            BehandlungseintragCrypto.encrypt(
                updated,
                getMasterKey(),
                encryption
            )
        )
        outboxWriter.enqueueUpdate(updated.userId, "BEHANDLUNGSEINTRAG", updated.id)
    }

    /**
     * Throws IllegalStateException instead of returning null, so callers fail fast while the key
     * is unavailable.
     */
    fun getMasterKey(): ByteArray =
        keyProvider.data ?: throw IllegalStateException("Master key not available")
}
