/*
 * Stores, deletes and reads encrypted photos of treatment entries. addImage and deleteImage return
 * at once and do their work in the application scope: they write the image row, the encrypted
 * file, the sync outbox and, for deletions, a tombstone, and then raise or lower the owning
 * entry's bildCount. That count change decrypts the entry with the master key, updates it and
 * enqueues it too, all under one mutex. Reading goes through the DAO's flow of an entry's rows,
 * which EintragImagesFlow turns into images with the help of this service.
 */
package de.obrevex.podologix.features.images.internal

import E2.a_2 as Clock
import images.TreatmentImageService as ImageRepository
import app.imagestore.EncryptedImageStore
import imaging.ImageProcessor as BitmapImageProcessor
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.entity.DeletedEntity
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.entity.mapping.domainToEntity
import app.entity.mapping.entityToDomain
import app.entity.mapping.toEntity
import app.model.Behandlungsbild
import app.model.SyncStatus
import crypto.Encryption
import logging.Logger2
import java.util.UUID

/**
 * Exposes its collaborators publicly so the collector and sync classes can use the same key
 * provider, encryption and file store.
 */
internal class TreatmentImageServiceImpl(
    val behandlungsbildDao: BehandlungsbildDao,
    val behandlungseintragDao: BehandlungseintragDao,
    val imageFileRepository: EncryptedImageStore,
    val outboxWriter: SyncOutboxWriter,
    val imageProcessor: BitmapImageProcessor,
    val encryption: Encryption,
    val keyProvider: CachedBytes,
    val applicationScope: CoroutineScope,
    val deletedEntityDao: DeletedEntityDao,
) : ImageRepository {

    /**
     * Guards the read-modify-write of bildCount. Without it, two images added at once could both
     * read 3 and both write 4.
     */
    private val bildCountMutex = Mutex()

    /**
     * Despite the name, this raises bildCount by one and marks the entry dirty and MODIFIED; it
     * returns quietly if no entry is found.
     */
    internal suspend fun incrementVersion(id: String) {
        bildCountMutex.withLock {
        // When no entry is found, the return leaves withLock, which still releases the lock.
        val dto =
            behandlungseintragDao.getById(id) ?: return
        // The stored entry is encrypted, so it is decrypted, changed and encrypted again; a
        // missing master key throws before anything is written.
        val model = entityToDomain(
            dto,
            getMasterKey(),
            encryption
        )
        // copy keeps every other field of the entry. lastModified is set to the time of this
        // change.
        val updated = model.copy(
            isDirty = true,
            bildCount = model.bildCount + 1,
            syncStatus = SyncStatus.MODIFIED,
            lastModified = Clock.now()
        )
        // An UPDATE, not upsert: upsert is INSERT OR REPLACE, whose delete of the entry row
        // cascades to its images (the foreign key) and would remove the image just added.
        behandlungseintragDao.update(
            domainToEntity(
                updated,
                getMasterKey(),
                encryption
            )
        )
        // Enqueued only after the upsert, so the outbox never points at a change that was not
        // stored.
        outboxWriter.enqueueUpdate(updated.userId, "BEHANDLUNGSEINTRAG", updated.id)
        }
    }

    /**
     * The counterpart of incrementVersion for deletions. It uses the same mutex, so an addition
     * and a deletion on the same entry can't interleave their read and write of the count.
     */
    private suspend fun decrementVersion(id: String) {
        bildCountMutex.withLock {
        val dto =
            behandlungseintragDao.getById(id) ?: return
        val model = entityToDomain(
            dto,
            getMasterKey(),
            encryption
        )
        // maxOf keeps the count from going below zero, e.g. 0 - 1 gives 0 instead of -1.
        val updated = model.copy(
            isDirty = true,
            bildCount = maxOf(0, model.bildCount - 1),
            syncStatus = SyncStatus.MODIFIED,
            lastModified = Clock.now()
        )
        // An UPDATE, not upsert: upsert is INSERT OR REPLACE, whose delete of the entry row
        // cascades to its images (the foreign key) and would remove the image just added.
        behandlungseintragDao.update(
            domainToEntity(
                updated,
                getMasterKey(),
                encryption
            )
        )
        outboxWriter.enqueueUpdate(updated.userId, "BEHANDLUNGSEINTRAG", updated.id)
        }
    }

    /**
     * Stores a photo of a treatment entry (not suspending: the work runs in the application scope;
     * a failure is logged). The file is written encrypted, the row gets the thumbnail and size,
     * the outbox an update, and the entry's picture count rises by one.
     */
    override fun addImage(userId: String, kundeId: String, eintragId: String, bytes: ByteArray, fileName: String) {
        // The caller gets neither a result nor an error back; failures end up only in the log, so
        // the caller can't tell whether storing succeeded.
        applicationScope.launch {
            try {
                storeImage(userId, kundeId, eintragId, bytes, fileName)
            } catch (e: Exception) {
                Logger2.e(e, "addImage fehlgeschlagen eintragId=$eintragId")
            }
        }
    }

    private suspend fun storeImage(userId: String, kundeId: String, eintragId: String, bytes: ByteArray, fileName: String) {
        // Fetched first, so a missing master key throws before any file is written.
        val key = getMasterKey()
        // The same id names the row and the stored file, which lets deleteImage remove the file by
        // the row's id.
        val id = UUID.randomUUID().toString()
        val stored = imageFileRepository.writeImage(id, bytes)
        // The size can be null; both original dimensions are then stored as null.
        val size = imageProcessor.size(bytes)
        val now = Clock.now()
        // The mime type is guessed from the file name, e.g. "foto.png" gives image/png; a name
        // with no known extension falls back to image/jpeg. contentHash covers the plain bytes,
        // while fileHash and fileSize come from the store's result.
        val image = Behandlungsbild(
            id = id,
            userId = userId,
            kundeId = kundeId,
            eintragId = eintragId,
            createdAt = now,
            fileName = fileName,
            thumbnail = imageProcessor.thumbnail(bytes),
            mimeType = java.net.URLConnection.guessContentTypeFromName(fileName) ?: "image/jpeg",
            originalWidth = size?.first,
            originalHeight = size?.second,
            contentHash = EncryptedImageStore.sha256Hex(bytes),
            fileHash = stored.fileHash,
            fileSize = stored.fileSize,
            isDirty = true,
            // The file is not on the server yet; the image sync uploads it.
            isUploaded = false,
            syncStatus = SyncStatus.MODIFIED,
            lastModified = now,
            lastSyncedAt = null,
            serverVersion = 0L,
            clientNonce = null,
            deviceId = "",
            changeVector = "",
            syncHash = null,
            deletedAt = null,
        )
        // The row is inserted before the outbox entry and the count change, so neither of them
        // refers to an image that is not stored.
        behandlungsbildDao.insert(image.toEntity(key, encryption))
        outboxWriter.enqueueUpdate(userId, ENTITY_TYPE, id)
        // Mutex is not reentrant, so this call must stay outside any withLock on bildCountMutex.
        incrementVersion(eintragId)
        Logger2.d("addImage stored imageId=$id eintragId=$eintragId bytes=${bytes.size}")
    }

    /**
     * Deletes a photo (not suspending, like addImage): the row is marked deleted, the file
     * removed, a tombstone written (the image sync sends deletions from deleted_entities), the
     * outbox gets a delete and the entry's picture count falls by one.
     */
    override fun deleteImage(id: String) {
        applicationScope.launch {
            try {
                // An unknown id ends the coroutine quietly, without touching any file, tombstone
                // or outbox entry.
                val entity = behandlungsbildDao.getById(id) ?: return@launch
                // A single epoch-millis timestamp serves both softDelete arguments and the
                // tombstone.
                val now = Clock.now().toEpochMilliseconds()
                behandlungsbildDao.softDelete(id, now, now)
                imageFileRepository.deleteImage(id)
                deletedEntityDao.insert(DeletedEntity(id, entity.userId, ENTITY_TYPE, now, null))
                outboxWriter.enqueueDelete(entity.userId, ENTITY_TYPE, id)
                // eintragId comes from the row as it was read before the soft delete.
                decrementVersion(entity.eintragId)
            } catch (e: Exception) {
                Logger2.e(e, "deleteImage fehlgeschlagen imageId=$id")
            }
        }
    }

    /** The decrypted images of a treatment entry; an image that cannot be decrypted is left out. */
    @Suppress("UNCHECKED_CAST")
    override fun observeImagesByEintrag(eintragId: String): Flow<List<Behandlungsbild>> =
        EintragImagesFlow(behandlungsbildDao.observeByEintragId(eintragId), eintragId, this) as Flow<List<Behandlungsbild>>

    /**
     * Throws IllegalStateException instead of returning null, so callers fail fast while the key
     * is unavailable.
     */
    fun getMasterKey(): ByteArray =
        keyProvider.data ?: throw IllegalStateException("Master key not available")

    /**
     * ENTITY_TYPE names images in the outbox and in tombstones, just as BEHANDLUNGSEINTRAG names
     * entries.
     */
    private companion object {
        const val ENTITY_TYPE = "BEHANDLUNGSBILD"
    }
}
