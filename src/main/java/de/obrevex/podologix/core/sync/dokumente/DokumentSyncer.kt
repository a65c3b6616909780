/*
 * Synchronizes one user's signed documents with a server in a single exchange. Pending create and
 * update operations become upload DTOs and local tombstones become tombstone DTOs, and both are
 * sent with the ablageId. The response's downloads, tombstones and conflicts are then applied to
 * the local database. The fields vorlageTitel, vorlageHash and geraet travel encrypted with the
 * caller's key and are decrypted again on download. After a successful exchange, file contents are
 * uploaded and missing files downloaded; an API error or network failure returns SyncError at once
 * and skips both file steps and the clearing of pending operations.
 */
package de.obrevex.podologix.core.sync.dokumente

import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.UnterschriebenesDokumentDao as SignedDocumentDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.entity.DeletedEntity
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity
import de.obrevex.podologix.core.sync.SyncResultListener
import de.obrevex.podologix.features.dokumente.sync.DokumenteApiClient
import crypto.Encryption
import app.model.UnterschriebenesDokument as SignedDocument
import app.model.SyncStatus
import app.model.ExceptionFilter.isDecryptionFailure
import app.sync.dto.DokumentConflictDto
import app.sync.dto.DokumentDownloadDto
import app.sync.dto.DokumentPayloadDto
import app.sync.dto.DokumentSyncRequestDto
import app.sync.dto.DokumentSyncResponseDto
import app.sync.dto.DokumentTombstoneDownloadDto
import app.sync.dto.DokumentTombstoneUploadDto
import app.sync.dto.DokumentUploadDto
import app.sync.dto.DokumentVerschluesseltDto
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.entity.mapping.toDomain
import app.entity.mapping.toEntity
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess
import sync.OperationType
import timber.log.Timber

/**
 * Type tag used to filter sync operations and deleted-entity rows and passed to every tombstone
 * delete or markSynced call, so rows of other entity types are never touched here.
 */
private const val ENTITY_TYPE = "UNTERSCHRIEBENES_DOKUMENT"

/**
 * Combines local DAOs, the ablage file store, the remote API client and aead, which is told about
 * every conflict the server reports.
 */
class DokumentSyncer(
    private val dokumentDao: SignedDocumentDao,
    private val kundeDao: KundeDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val ablage: DokumentSyncCallback,
    private val encryption: Encryption,
    private val remoteSync: DokumenteApiClient,
    private val aead: SyncResultListener,
) {

    suspend fun syncDokumente(
        userId: String,
        key: ByteArray,
        ablageId: String,
    ): DokumentSyncBase {
        // The ids are captured before the request, so only operations that existed when the upload
        // was built are deleted afterwards; operations queued during the request stay pending.
        val pendingOperationIds =
            syncOperationDao.findPending(userId, ENTITY_TYPE).map { it.id }.toSet()
        // DELETE operations are left out because deletions travel as tombstones. Operations whose
        // row is gone or soft-deleted yield no DTO, but their ids are still in pendingOperationIds
        // and get cleared after success.
        val dokumentUploadDtos = syncOperationDao.findPending(userId, ENTITY_TYPE)
            .filter { it.operationType != OperationType.DELETE }
            .mapNotNull { operation ->
                val doc = dokumentDao.findById(operation.entityId)
                if (doc == null || doc.deletedAt != null) {
                    null
                } else {
                    val document = doc.toDomain(key, encryption)
                    val version = doc.serverVersion
                    // A serverVersion above zero means the server already holds the document, so
                    // its id and expected version are sent; for example version 0 sends null and
                    // null, and version 3 sends the id and 3.
                    DokumentUploadDto(
                        doc.id,
                        if (version > 0L) doc.id else null,
                        if (version > 0L) version else null,
                        payload = DokumentPayloadDto(
                            document.changeVector,
                            document.clientNonce,
                            document.syncHash,
                            document.createdAt.toEpochMilliseconds(),
                            document.kundeId,
                            document.vorlageId,
                            document.unterschriebenAm.toEpochMilliseconds(),
                            document.dokumentHash,
                            DokumentVerschluesseltDto(
                                encryption.encrypt(document.vorlageTitel, key),
                                encryption.encrypt(document.vorlageHash, key),
                                encryption.encrypt(document.geraet, key),
                            ),
                        ),
                    )
                }
            }
        // The document row is looked up only to attach its server reference; if the row is gone or
        // was never on the server, both id and version go out as null.
        val dokumentTombUploadDtos = deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == ENTITY_TYPE }
            .map { tomb ->
                val doc = dokumentDao.findById(tomb.entityId)
                DokumentTombstoneUploadDto(
                    tomb.entityId,
                    if (doc != null && doc.serverVersion > 0L) doc.id else null,
                    doc?.serverVersion,
                )
            }
        // Only ApiSuccess produces a result; both failure branches return immediately.
        val result = when (
            val response = remoteSync.sync(
                DokumentSyncRequestDto(ablageId, dokumentUploadDtos, dokumentTombUploadDtos)
            )
        ) {
            is ApiSuccess -> applyServerChanges(
                response.data,
                userId,
                key,
                pendingOperationIds,
                dokumentUploadDtos.size,
                dokumentTombUploadDtos.size,
            )

            is ApiError -> return SyncError(
                response.message ?: "Server-Fehler ${response.code}",
                response.code,
                response.responseBody,
            )

            is ApiNetworkFailure -> return SyncError(
                response.throwable.message ?: "Netzwerkfehler",
                null,
                null,
            )
        }

        // File transfers run after metadata, so documents inserted from this run's downloads are
        // already checked by downloadMissingFiles; file failures never change the returned result.
        uploadPendingFiles(userId)
        downloadMissingFiles(userId)
        return result
    }

    /**
     * Applies downloads, then server tombstones, then conflicts, and only then clears queued
     * operations and marks tombstones synced.
     */
    private suspend fun applyServerChanges(
        response: DokumentSyncResponseDto,
        userId: String,
        key: ByteArray,
        pendingOperationIds: Set<String>,
        uploaded: Int,
        tombstonesUploaded: Int,
    ): DokumentSyncBase {
        // One timestamp is shared by every row written in this pass.
        val now = Clock.System.now().toEpochMilliseconds()
        // Downloads not applied and not held back count as skipped; e.g. 10 downloads with 7
        // applied and 2 missing customers report 1 skipped, an older version or an undecryptable
        // document.
        val (applied, missingKunde) = applyDownloads(response.downloads, userId, key, now)
        applyServerTombstones(response.tombstones, now)
        for (conflict in response.conflicts) {
            resolveConflict(conflict)
        }

        // Operations of conflicting documents stay queued for the next run
        val conflictIds = response.conflicts.mapNotNull { it.localId ?: it.serverId }.toSet()
        // Pending operations are re-read rather than reused, and conflictIds falls back to
        // serverId when a conflict has no localId.
        syncOperationDao.findPending(userId, ENTITY_TYPE)
            .filter { it.id in pendingOperationIds && it.entityId !in conflictIds }
            .forEach { syncOperationDao.deleteById(it.id) }

        // Each of the user's tombstone rows of this type is marked synced with the shared
        // timestamp.
        deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == ENTITY_TYPE }
            .forEach { deletedEntityDao.markSynced(it.entityId, ENTITY_TYPE, now) }

        // The server timestamp is only taken over when no download was held back for a missing customer
        return SyncSuccess(
            if (missingKunde == 0) response.syncToken else null,
            uploaded,
            tombstonesUploaded,
            response.downloads.size,
            applied,
            response.downloads.size - applied - missingKunde,
            missingKunde,
            response.conflicts.size,
        )
    }

    /**
     * Builds a domain document from a download, decrypting the three encrypted fields; a null
     * field becomes an empty string, while a decryption exception propagates to applyDownloads. A
     * missing fileSize becomes 0 and missing deviceId or changeVector become empty strings.
     */
    fun mapDownload(
        download: DokumentDownloadDto,
        userId: String,
        key: ByteArray,
        now: Long,
    ): SignedDocument {
        val verschluesselt = download.encrypted
        val encryptedTitle = verschluesselt.vorlageTitel
        val title = if (encryptedTitle != null) encryption.decrypt(encryptedTitle, key) else ""
        val encryptedContent = verschluesselt.vorlageHash
        val content = if (encryptedContent != null) encryption.decrypt(encryptedContent, key) else ""
        val encryptedSignerName = verschluesselt.geraet
        val signerName = if (encryptedSignerName != null) encryption.decrypt(encryptedSignerName, key) else ""
        return SignedDocument(
            download.serverId,
            userId,
            download.kundeId,
            Instant.fromEpochMilliseconds(download.unterschriebenAm),
            download.vorlageId,
            title,
            content,
            Instant.fromEpochMilliseconds(download.unterschriebenAm),
            signerName,
            download.contentHash,
            download.fileSize ?: 0L,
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
     * Fetches the file of every live document that ablage lacks; errors are ignored, and since the
     * file is still absent it is tried again on the next run.
     */
    private suspend fun downloadMissingFiles(userId: String) {
        for (doc in dokumentDao.findAllByUser(userId)) {
            if (doc.deletedAt != null) continue
            if (ablage.exists(doc.id)) continue
            when (val result = remoteSync.herunterladen(doc.id)) {
                is ApiSuccess -> ablage.write(doc.id, result.data)
                is ApiError -> {}
                is ApiNetworkFailure -> {}
            }
        }
    }

    /**
     * Documents whose local bytes cannot be read are skipped and stay pending; only success or a
     * 409 sets isUploaded, and a network failure leaves the row untouched.
     */
    private suspend fun uploadPendingFiles(userId: String) {
        for (doc in dokumentDao.findWithoutUploadedFile(userId)) {
            val pdf = ablage.readCurrentBytes(doc.id) ?: continue
            when (val result = remoteSync.hochladen(doc.id, pdf)) {
                is ApiSuccess -> dokumentDao.update(doc.copy(isUploaded = true))

                // 409 is treated like a successful upload
                is ApiError -> {
                    // 409 counts as success, so the document is not offered for upload again. Any
                    // other error leaves isUploaded unchanged for a later retry.
                    if (result.code == 409) {
                        dokumentDao.update(doc.copy(isUploaded = true))
                    }
                }

                is ApiNetworkFailure -> {}
            }
        }
    }

    /**
     * Re-uploads the file of every live document the server knows (serverVersion above 0),
     * whatever its isUploaded flag. Returns false if any upload failed with a non-409 error or a
     * network failure; a missing local file is skipped without making the result false.
     */
    suspend fun uploadAllFiles(userId: String): Boolean {
        var allUploaded = true
        for (doc in dokumentDao.findAllByUser(userId)) {
            if (doc.deletedAt != null || doc.serverVersion <= 0L) continue
            val pdf = ablage.readCurrentBytes(doc.id) ?: continue
            when (val result = remoteSync.hochladen(doc.id, pdf)) {
                is ApiSuccess -> dokumentDao.update(doc.copy(isUploaded = true))

                is ApiError -> {
                    if (result.code == 409) {
                        dokumentDao.update(doc.copy(isUploaded = true))
                    } else {
                        allUploaded = false
                    }
                }

                is ApiNetworkFailure -> {
                    allUploaded = false
                }
            }
        }
        return allUploaded
    }

    /**
     * Returns the applied count and the count held back because the customer row is missing
     * locally.
     */
    private suspend fun applyDownloads(
        downloads: List<DokumentDownloadDto>,
        userId: String,
        key: ByteArray,
        now: Long,
    ): Pair<Int, Int> {
        var applied = 0
        var missingKunde = 0
        for (download in downloads) {
            try {
                val existing = dokumentDao.findById(download.serverId)
                // Deletions are checked before the customer lookup, so they apply even without a
                // customer. The local row is soft-deleted if still live, the file and local
                // tombstone are removed, and the download counts as applied even when no local row
                // existed.
                if (download.deleted) {
                    if (existing != null && existing.deletedAt == null) {
                        dokumentDao.update(
                            existing.copy(
                                isDirty = false,
                                syncStatus = SyncStatus.SYNCED.name,
                                lastSyncedAt = now,
                                deletedAt = now,
                            )
                        )
                    }
                    ablage.delete(download.serverId)
                    deletedEntityDao.deleteByEntityIdAndType(download.serverId, ENTITY_TYPE)
                    applied++
                    continue
                }
                // Held-back downloads make applyServerChanges drop the sync token, so the server
                // can deliver them again.
                if (kundeDao.findById(download.kundeId) == null) {
                    missingKunde++
                    continue
                }
                if (existing != null) {
                    // An equal or newer local version is skipped without counting: local 5 skips
                    // download 5 and takes download 6. The update copies only sync metadata, not
                    // the decrypted fields, and isUploaded follows whether fileHash is present.
                    if (existing.serverVersion >= download.serverVersion) continue
                    dokumentDao.update(
                        existing.copy(
                            isDirty = false,
                            isUploaded = download.fileHash != null,
                            syncStatus = SyncStatus.SYNCED.name,
                            lastSyncedAt = now,
                            serverVersion = download.serverVersion,
                            clientNonce = download.clientNonce,
                            changeVector = download.changeVector ?: existing.changeVector,
                            syncHash = download.syncHash,
                        )
                    )
                } else {
                    // New rows go through mapDownload and are re-encrypted with the same key by
                    // toEntity.
                    dokumentDao.insert(
                        mapDownload(download, userId, key, now).toEntity(key, encryption).copy(
                            isDirty = false,
                            isUploaded = download.fileHash != null,
                            syncStatus = SyncStatus.SYNCED.name,
                        )
                    )
                }
                applied++
            } catch (e: Exception) {
                // Only decryption failures are swallowed, leaving the document neither applied nor
                // held back; any other exception aborts the loop and propagates out of
                // syncDokumente.
                if (!isDecryptionFailure(e)) throw e
                Timber.w("Dokument %s nicht entschluesselbar - uebersprungen", download.serverId)
            }
        }
        return Pair(applied, missingKunde)
    }

    /**
     * The listener is notified before the local row is checked, so conflicts for unknown documents
     * are still reported; with both ids null nothing happens.
     */
    private suspend fun resolveConflict(conflict: DokumentConflictDto) {
        val id = conflict.localId ?: conflict.serverId ?: return
        val local = dokumentDao.findById(id)
        aead.onEntrySynced(
            conflict.localId,
            conflict.serverId,
            conflict.reason,
            local?.serverVersion,
            conflict.serverVersion,
        )
        if (local == null) return
        // VERSION_MISMATCH adopts the server version (or keeps the local one if absent) for the
        // next upload. NOT_FOUND resets to 0, so the next upload sends null server id and version.
        // The row is marked dirty and MODIFIED in every case.
        val resetVersion = when (conflict.reason) {
            "VERSION_MISMATCH" -> conflict.serverVersion ?: local.serverVersion
            "NOT_FOUND" -> 0L
            else -> local.serverVersion
        }
        dokumentDao.update(
            local.copy(
                isDirty = true,
                syncStatus = SyncStatus.MODIFIED.name,
                serverVersion = resetVersion
            )
        )
    }

    /**
     * Unknown ids are skipped. Unlike deleted downloads, syncStatus is left unchanged, and the
     * file and local tombstone are removed even when the row was already deleted.
     */
    private suspend fun applyServerTombstones(tombstones: List<DokumentTombstoneDownloadDto>, now: Long) {
        for (tombstone in tombstones) {
            val doc = dokumentDao.findById(tombstone.serverId) ?: continue
            if (doc.deletedAt == null) {
                dokumentDao.update(
                    doc.copy(
                        isDirty = false,
                        lastSyncedAt = now,
                        deletedAt = now,
                    )
                )
            }
            ablage.delete(tombstone.serverId)
            deletedEntityDao.deleteByEntityIdAndType(tombstone.serverId, ENTITY_TYPE)
        }
    }
}
