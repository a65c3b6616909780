/*
 * Synchronizes treatment images with a server in one pass. Pending queue operations and local
 * deletion records become encrypted upload and tombstone DTOs, which are sent in a single request.
 * runSync fixes the order: first the server state is applied (downloads, server tombstones,
 * conflicts, queue cleanup, marking local tombstones synced), then file bytes are uploaded and
 * fetched apart from the metadata. The DAOs, file store and remote client are shared by all
 * methods, and markFileSynced is the common step that records hash, size and the uploaded flag
 * after a successful transfer. A failed request becomes a PictureSyncFailure, while a failed file
 * transfer is skipped or flagged without stopping the pass.
 */
package de.obrevex.podologix.core.sync.bilder

import network.ApiResult
import com.github.skydoves.colorpicker.compose.decodeBase64UrlSafe
import com.github.skydoves.colorpicker.compose.encodeBase64UrlNoPadding
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao as EintragDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.sync.SyncApplyResult
import de.obrevex.podologix.core.sync.SyncResultListener
import de.obrevex.podologix.features.images.sync.ImageFileSyncStore
import de.obrevex.podologix.features.images.sync.ImageSyncRemote
import app.sync.dto.ImageConflictDto
import app.sync.dto.ImageDownloadDto
import app.sync.dto.ImageEncryptedDataDto
import app.sync.dto.ImageEncryptedPayloadDto
import app.sync.dto.ImageSyncRequestDto
import app.sync.dto.ImageSyncResponseDto
import app.sync.dto.ImageTombstoneDownloadDto
import app.sync.dto.ImageTombstoneUploadDto
import app.sync.dto.ImageUploadDto
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.entity.mapping.toEntity
import app.entity.mapping.toTreatmentImage
import app.model.SyncStatus
import app.model.Behandlungsbild as TreatmentImage
import app.model.ExceptionFilter.isDecryptionFailure
import sync.OperationStatus
import sync.OperationType
import timber.log.Timber

/** Ablegt die Bild-Anteile des Sync (Queue, Downloads, Uploads, Tombstones, Roh-Datei-Sync). */
internal class TreatmentImageSync(
    private val bildDao: BehandlungsbildDao,
    private val eintragDao: EintragDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val fileStore: ImageFileSyncStore,
    private val encryption: Encryption,
    private val remoteClient: ImageSyncRemote,
    private val aead: SyncResultListener,
) {
    /**
     * Returns the PictureSyncSuccess from applyServerState when the request succeeds, otherwise a
     * PictureSyncFailure with message, HTTP code and body; file transfers run only on success.
     */
    suspend fun runSync(userId: String, key: ByteArray, syncToken: String): PictureSyncBase {
        // 1. Pending-Queue-Operationen holen
        val queueIds = syncOperationDao.findPending(userId, "BEHANDLUNGSBILD", OperationStatus.PENDING)
            .map { it.id }
            .toSet()
        // Collects ids of images that got an upload DTO, so their file bytes are pushed after the
        // metadata sync even if they are not flagged as pending file upload.
        val uploadedIds = ArrayList<String>()
        // The queue is read a second time; DELETE operations are dropped here because deletions
        // travel as tombstones from deletedEntityDao instead.
        val uploadOps = syncOperationDao.findPending(userId, "BEHANDLUNGSBILD", OperationStatus.PENDING)
            .filter { it.operationType != OperationType.DELETE }

        // 2. Uploads aus der Queue bauen
        val uploads = uploadOps.mapNotNull { op ->
            val entity = bildDao.getById(op.entityId) ?: return@mapNotNull null
            // Soft-deleted rows are not uploaded even with a pending non-delete operation, yet the
            // op id is still in queueIds, so applyServerState removes it after a successful sync.
            if (entity.deletedAt != null) return@mapNotNull null
            uploadedIds.add(entity.id)
            // Decrypts the stored row with key to reach plaintext fields; the thumbnail is then
            // Base64Url-encoded and encrypted again for the payload.
            val image = entity.toTreatmentImage(key, encryption)
            // A row with serverVersion 0 is sent as new, with null id and base version; a row with
            // serverVersion 3 sends its own id and 3.
            ImageUploadDto(
                entity.id,
                if (entity.serverVersion > 0L) entity.id else null,
                if (entity.serverVersion > 0L) entity.serverVersion else null,
                payload = ImageEncryptedPayloadDto(
                    image.changeVector,
                    image.clientNonce,
                    image.syncHash,
                    image.lastModified.toEpochMilliseconds(),
                    image.kundeId,
                    image.eintragId,
                    image.fileName,
                    image.mimeType,
                    image.originalWidth,
                    image.originalHeight,
                    image.contentHash,
                    image.fileHash,
                    image.fileSize,
                    ImageEncryptedDataDto(
                        image.thumbnail?.encodeBase64UrlNoPadding()?.let { encryption.encrypt(it, key) },
                    ),
                ),
            )
        }

        // 3. Tombstones sammeln
        val tombstones = deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == "BEHANDLUNGSBILD" }
            .map { deleted ->
                val entity = bildDao.getById(deleted.entityId)
                // If the local row is gone, both id and version are null; a row with serverVersion
                // 0 sends a null id but version 0.
                ImageTombstoneUploadDto(
                    deleted.entityId,
                    if (entity != null && entity.serverVersion > 0L) entity.id else null,
                    entity?.serverVersion,
                )
            }

        // 4. Sync an Server
        val request = ImageSyncRequestDto(syncToken, uploads, tombstones)
        return when (val result = remoteClient.sync(request)) {
            is ApiResult.Success -> {
                val response = result.data
                // queueIds was captured before the request, so operations queued while the request
                // ran are not deleted by the cleanup.
                val syncResult = applyServerState(response, userId, key, queueIds, uploads.size, tombstones.size)

                // 5. Datei-Bytes abgleichen
                val pendingFileIds = (bildDao.getWithPendingFileUpload(userId).map { it.id } + uploadedIds).distinct()
                uploadPendingFiles(pendingFileIds)
                // Files named in this response are compared by hash and size;
                // downloadMissingImages then covers any other active row that has no local file.
                downloadMissingFiles(response.downloads)
                downloadMissingImages(userId)
                syncResult
            }
            is ApiResult.Error -> {
                // Falls back to a message built from the status code when the server sent none.
                PictureSyncFailure(
                    meldung = result.message ?: "Server-Fehler ${result.code}",
                    httpStatus = result.code,
                    responseBody = result.responseBody,
                )
            }
            is ApiResult.NetworkFailure -> {
                PictureSyncFailure(
                    meldung = result.throwable.message ?: "Netzwerkfehler",
                    httpStatus = null,
                    responseBody = null,
                )
            }
        }
    }

    /**
     * Downloads are applied first, then server tombstones, then conflicts, so conflict handling
     * sees rows already updated; the queue is cleaned after conflicts so entries for conflicted
     * entities stay pending.
     */
    suspend fun applyServerState(
        response: ImageSyncResponseDto,
        userId: String,
        key: ByteArray,
        queueIds: Set<String>,
        totalOps: Int,
        uploadedCount: Int,
    ): PictureSyncBase {
        // One timestamp serves all soft-deletes, tombstone marks and downloaded rows of this pass.
        val now = Clock.System.now().toEpochMilliseconds()

        // 1. Downloads einspielen
        val applyResult = applyDownloads(response.downloads, userId, key, now)

        // 2. Server-Tombstones einspielen
        deleteRemoved(response.tombstones, now)

        // 3. Konflikte transitionieren
        for (conflict in response.conflicts) {
            handleConflict(conflict)
        }

        // 4. Queue bereinigen
        val resolvedIds = response.conflicts.mapNotNull { it.localId ?: it.serverId }.toSet()
        // An operation is removed only if it was sent and its entity had no conflict; a conflict
        // with localId "a" keeps the op for "a" so it is sent again next time.
        val processedOps = syncOperationDao.findPending(userId, "BEHANDLUNGSBILD", OperationStatus.PENDING)
            .filter { it.id in queueIds && it.entityId !in resolvedIds }
        for (op in processedOps) {
            syncOperationDao.deleteById(op.id)
        }

        // 5. Lokale Tombstones als synchronisiert markieren
        val localTombstones = deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == "BEHANDLUNGSBILD" }
        // Every local image tombstone of the user is marked synced, including any created after
        // the request was built, since the list is read again here.
        for (tombstone in localTombstones) {
            deletedEntityDao.markSynced(tombstone.entityId, "BEHANDLUNGSBILD", now)
        }

        // Sync-Token nur uebernehmen, wenn kein Download uebersprungen wurde
        return PictureSyncSuccess(
            if (applyResult.skippedCount == 0) response.syncToken else null,
            totalOps,
            uploadedCount,
            response.downloads.size,
            applyResult.appliedCount,
            applyResult.conflictCount,
            applyResult.skippedCount,
            response.conflicts.size,
        )
    }

    /**
     * Builds a domain image from a download. Only the thumbnail is decrypted here, and a missing
     * deviceId or changeVector becomes an empty string. lastModified supplies both the creation
     * and the modification instant.
     */
    fun mapDownload(download: ImageDownloadDto, userId: String, key: ByteArray, now: Long): TreatmentImage {
        val createdAt = Instant.fromEpochMilliseconds(download.lastModified)
        val thumbnail = download.encrypted.thumbnail?.let { decodeBase64UrlSafe(encryption.decrypt(it, key)) }
        return TreatmentImage(
            download.serverId,
            userId,
            download.kundeId,
            download.eintragId,
            createdAt,
            download.fileName,
            thumbnail,
            download.mimeType,
            download.originalWidth,
            download.originalHeight,
            download.contentHash,
            download.fileHash,
            download.fileSize,
            false,
            true,
            SyncStatus.SYNCED,
            Instant.fromEpochMilliseconds(download.lastModified),
            Instant.fromEpochMilliseconds(now),
            download.serverVersion,
            download.clientNonce,
            download.deviceId ?: "",
            download.changeVector ?: "",
            download.syncHash,
            null,
        )
    }

    /**
     * Rewrites the row through insert with the new hash and size; does nothing if the row no
     * longer exists.
     */
    suspend fun markFileSynced(id: String, fileHash: String, fileSize: Long) {
        val entity = bildDao.getById(id) ?: return
        // isUploaded: the file is on the server (the schema has no other file flag).
        bildDao.insert(
            entity.copy(
                fileHash = fileHash,
                fileSize = fileSize,
                isUploaded = true,
            )
        )
    }

    /**
     * Skips deleted entries and entries without hash or size, and fetches a file only when the
     * stored hash or size differs from the server's. Errors are ignored, leaving the file to a
     * later pass.
     */
    suspend fun downloadMissingFiles(downloads: List<ImageDownloadDto>) {
        for (download in downloads) {
            if (download.deleted) continue
            val hash = download.fileHash ?: continue
            val size = download.fileSize ?: continue
            if (fileStore.dateiHash(download.serverId) == hash && fileStore.dateiGroesse(download.serverId) == size) continue
            when (val result = remoteClient.herunterladen(download.serverId)) {
                is ApiResult.Success -> {
                    val (fileHash, fileSize) = fileStore.verschluesseltSpeichern(download.serverId, result.data)
                    markFileSynced(download.serverId, fileHash, fileSize)
                }
                is ApiResult.Error -> { }
                is ApiResult.NetworkFailure -> { }
            }
        }
    }

    /**
     * Returns how many files were uploaded. Rows that are deleted, missing, or lack a local or
     * readable file are skipped without being counted or flagged; server or network errors mark
     * the row's file upload as failed.
     */
    suspend fun uploadPendingFiles(pendingIds: List<String>): Int {
        var count = 0
        for (id in pendingIds) {
            val entity = bildDao.getById(id)
            if (entity == null || entity.deletedAt != null) continue
            if (!fileStore.existiert(id)) continue
            val bytes = fileStore.verschluesseltLesen(id) ?: continue
            when (val result = remoteClient.hochladen(id, bytes)) {
                is ApiResult.Success -> {
                    markFileSynced(id, result.data.fileHash, result.data.fileSize)
                    count++
                }
                is ApiResult.Error -> bildDao.markFileUploadFailed(id)
                is ApiResult.NetworkFailure -> bildDao.markFileUploadFailed(id)
            }
        }
        return count
    }

    /**
     * Uploads every active image that has a local file and returns true only if each upload
     * succeeded: 4 such images with 3 successful uploads give false, and no active images give
     * true.
     */
    suspend fun allFilesPresent(userId: String): Boolean {
        val entities = bildDao.getByUserId(userId)
        val active = entities.filter { it.deletedAt == null && fileStore.existiert(it.id) }
        val pendingIds = active.map { it.id }
        val uploaded = uploadPendingFiles(pendingIds)
        return uploaded == active.size
    }

    /**
     * Counts each download as applied, as skipped (its eintrag is not local) or as a conflict
     * (local version not older, or decryption failed); any skip stops applyServerState from
     * passing on the new syncToken.
     */
    suspend fun applyDownloads(
        downloads: List<ImageDownloadDto>,
        userId: String,
        key: ByteArray,
        now: Long,
    ): SyncApplyResult {
        var appliedCount = 0
        var skippedCount = 0
        var conflictCount = 0

        for (download in downloads) {
            try {
                val entity = bildDao.getById(download.serverId)
                // Server deletions apply even without a local row: the file is removed, any local
                // tombstone for it is dropped, and the download counts as applied.
                if (download.deleted) {
                    if (entity != null && entity.deletedAt == null) {
                        bildDao.softDelete(download.serverId, now, now)
                    }
                    fileStore.loeschen(download.serverId)
                    deletedEntityDao.deleteByEntityIdAndType(download.serverId, "BEHANDLUNGSBILD")
                    appliedCount++
                    continue
                }

                // Ohne lokalen Eintrag wird das Bild uebersprungen
                if (eintragDao.getById(download.eintragId) == null) {
                    skippedCount++
                    continue
                }

                // Lokale Version ist aktuell oder neuer
                if (entity != null && entity.toTreatmentImage(key, encryption).serverVersion >= download.serverVersion) {
                    // A local version 5 against a download with version 5 counts as a conflict and
                    // keeps the local row unchanged.
                    conflictCount++
                    continue
                }

                // The row is stored as uploaded (its file is on the server); the metadata is now
                // current but the file bytes still have to be fetched by downloadMissingFiles or
                // downloadMissingImages, which find the local file missing.
                val updated = mapDownload(download, userId, key, now).toEntity(key, encryption).copy(
                    isUploaded = true,
                    syncStatus = "SYNCED",
                )
                if (entity == null) {
                    bildDao.insert(updated)
                } else {
                    bildDao.insert(updated)
                }
                appliedCount++
            } catch (e: Exception) {
                // Only decryption failures are swallowed and counted as conflicts; any other
                // exception aborts the whole pass.
                if (!isDecryptionFailure(e)) throw e
                Timber.w("Behandlungsbild %s nicht entschluesselbar - uebersprungen", download.serverId)
                conflictCount++
            }
        }

        return SyncApplyResult(appliedCount, conflictCount, skippedCount)
    }

    /**
     * Fetches, one at a time, each active row that lacks a local file; failures are left for a
     * later sync.
     */
    suspend fun downloadMissingImages(userId: String) {
        // Sequentieller Download
        val entities = bildDao.getByUserId(userId)
        for (entity in entities) {
            if (entity.deletedAt != null || fileStore.existiert(entity.id)) continue
            when (val result = remoteClient.herunterladen(entity.id)) {
                is ApiResult.Success -> {
                    val (fileHash, fileSize) = fileStore.verschluesseltSpeichern(entity.id, result.data)
                    markFileSynced(entity.id, fileHash, fileSize)
                }
                is ApiResult.Error -> {  }
                is ApiResult.NetworkFailure -> {  }
            }
        }
    }

    /**
     * Reports the conflict to the listener even when no local row exists, then marks the row as
     * modified and not uploaded so it is sent again. NOT_FOUND resets serverVersion to 0 so the
     * next upload goes as new; VERSION_MISMATCH adopts the server's version when one is given.
     */
    suspend fun handleConflict(conflict: ImageConflictDto) {
        val entity = bildDao.getById(conflict.localId ?: conflict.serverId)

        // Konflikt an den Listener melden
        aead.onEntrySynced(
            conflict.localId,
            conflict.serverId,
            conflict.reason,
            entity?.serverVersion,
            conflict.serverVersion,
        )
        if (entity == null) return

        // Locales Markieren im Entity
        val serverVersion = when (conflict.reason) {
            "VERSION_MISMATCH" -> conflict.serverVersion ?: entity.serverVersion
            "NOT_FOUND" -> 0L
            else -> entity.serverVersion
        }
        bildDao.insert(
            entity.copy(
                isUploaded = false,
                syncStatus = "MODIFIED",
                serverVersion = serverVersion,
            )
        )
    }

    /**
     * Applies server tombstones only to rows that exist locally, whereas deleted entries in
     * applyDownloads clear the file and tombstone in every case.
     */
    suspend fun deleteRemoved(tombstones: List<ImageTombstoneDownloadDto>, now: Long) {
        for (tombstone in tombstones) {
            val entity = bildDao.getById(tombstone.serverId) ?: continue
            if (entity.deletedAt == null) {
                bildDao.softDelete(tombstone.serverId, now, now)
            }
            fileStore.loeschen(tombstone.serverId)
            // Tombstone-Eintrag loeschen
            deletedEntityDao.deleteByEntityIdAndType(tombstone.serverId, "BEHANDLUNGSBILD")
        }
    }

}
