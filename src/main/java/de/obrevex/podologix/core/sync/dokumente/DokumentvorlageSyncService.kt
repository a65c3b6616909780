/*
 * Synchronizes document templates between the local database and a remote service. syncVorlagen
 * builds one request from pending outbox operations and local deletion records, sends it with the
 * sync token, and on success hands the response to applyServerResponse. applyServerResponse
 * applies server downloads, then server tombstones, then conflicts, and afterwards clears
 * confirmed outbox entries and marks deletion records synced. Template files are transferred only
 * after that step, through the file store `ablage` and the remote client. The key passed in
 * encrypts and decrypts template titles.
 */
package de.obrevex.podologix.core.sync.dokumente

import kotlinx.datetime.Clock
import datetime.Timestamp
import logging.Logger2
import de.obrevex.podologix.core.database.dao.SyncOperationDao as OutboxDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao as TerminDao
import de.obrevex.podologix.core.database.dao.DokumentvorlageDao as VerordnungDao
import de.obrevex.podologix.core.sync.SyncResultListener
import de.obrevex.podologix.features.dokumente.sync.DocumentFileClient
import app.model.Dokumentvorlage as DocumentTemplate
import app.model.ExceptionFilter
import app.model.FieldCodec
import app.model.SyncStatus
import app.entity.mapping.fromDomain
import app.entity.mapping.toDomain
import sync.OperationType
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess
import crypto.Encryption
import app.sync.dto.DokumentConflictDto
import app.sync.dto.DokumentTombstoneDownloadDto
import app.sync.dto.DokumentTombstoneUploadDto
import app.sync.dto.VorlageDownloadDto
import app.sync.dto.VorlagePayloadDto
import app.sync.dto.VorlageSyncRequestDto
import app.sync.dto.VorlageSyncResponseDto
import app.sync.dto.VorlageUploadDto
import app.sync.dto.VorlageVerschluesseltDto

/**
 * Keeps no state between calls; every sync reads the outbox, deletion records and template rows
 * fresh from the DAOs.
 */
class DokumentvorlageSyncService(
    private val vorlageDao: VerordnungDao,
    private val deletedEntityDao: TerminDao,
    private val syncOperationDao: OutboxDao,
    private val ablage: DokumentSyncCallback,
    private val encryption: Encryption,
    private val remoteSync: DocumentFileClient,
    private val syncStatusRecorder: SyncResultListener,
) {

    /**
     * Returns a SyncError on an HTTP error or network failure before any local row is touched;
     * otherwise returns the SyncSuccess from applyServerResponse, and file transfer failures never
     * change that result.
     */
    suspend fun syncVorlagen(userId: String, key: ByteArray, syncToken: String): DokumentSyncBase {
        val allPending = syncOperationDao.findPending(userId, "DOKUMENTVORLAGE")
        // Snapshot taken before the request, so only operations that existed when it was built can
        // be removed from the outbox afterwards; operations queued during the request stay
        // pending.
        val pendingIds = allPending.map { it.id }.toSet()
        val uploadedIds = mutableListOf<String>()

        val uploads = mutableListOf<VorlageUploadDto>()
        val pendingOps = syncOperationDao.findPending(userId, "DOKUMENTVORLAGE")
        // Delete operations are not sent as uploads; removals reach the server only through the
        // tombstone list built below.
        for (op in pendingOps.filter { it.operationType != OperationType.DELETE }) {
            // Missing or soft-deleted rows are skipped, but their operation ids are still in
            // pendingIds and are cleared after a successful sync unless a conflict names the
            // entity.
            val q = vorlageDao.getById(op.entityId) ?: continue
            if (q.deletedAt != null) continue
            uploadedIds += q.id
            val domain = q.toDomain(key, encryption)
            uploads += VorlageUploadDto(
                localId = q.id,
                serverId = q.id.takeIf { q.serverVersion > 0 },
                serverVersion = q.serverVersion.takeIf { q.serverVersion > 0 },
                payload = VorlagePayloadDto(
                    changeVector = domain.changeVector,
                    clientNonce = domain.clientNonce,
                    syncHash = domain.syncHash,
                    lastModified = domain.lastModified.toEpochMilliseconds(),
                    reihenfolge = domain.reihenfolge,
                    beiNeuaufnahme = domain.beiNeuaufnahme,
                    aktiv = domain.aktiv,
                    seitenzahl = domain.seitenzahl,
                    felderJson = FieldCodec.json.encodeToString(
                        FieldCodec.serializer, domain.felder,
                    ),
                    contentHash = domain.dateiHash,
                    encrypted = VorlageVerschluesseltDto(
                        title = encryption.encrypt(domain.titel, key),
                    ),
                ),
            )
        }

        val pendingDeletions = deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == "DOKUMENTVORLAGE" }
        // If the local row still exists, its serverVersion is sent even when it is 0, but serverId
        // only when it is above 0; if the row is gone, only localId is sent.
        val tombstones = pendingDeletions.map { del ->
            val q = vorlageDao.getById(del.entityId)
            DokumentTombstoneUploadDto(
                localId = del.entityId,
                serverId = q?.takeIf { it.serverVersion > 0 }?.id,
                serverVersion = q?.serverVersion,
            )
        }

        val result = remoteSync.sync(VorlageSyncRequestDto(syncToken, uploads, tombstones))
        val body = when (result) {
            is ApiSuccess -> result.data
            is ApiError -> return SyncError(
                result.message ?: "Server-Fehler ${result.code}", result.code, result.responseBody,
            )
            is ApiNetworkFailure -> return SyncError(
                result.throwable.message ?: "Netzwerkfehler", null, null,
            )
        }

        // The counts are what was sent, not what the server accepted.
        val base = applyServerResponse(
            body, userId, key, pendingIds, uploads.size, tombstones.size,
        )

        // Runs after applyServerResponse so rows created from downloads already exist when missing
        // files are fetched.
        uploadPendingFiles(userId)
        downloadMissingFiles(userId)
        return base
    }

    suspend fun applyServerResponse(
        body: VorlageSyncResponseDto,
        userId: String,
        key: ByteArray,
        pendingIds: Set<String>,
        uploadCount: Int,
        tombstoneCount: Int,
    ): SyncSuccess {
        // One timestamp is used for every local change in this pass.
        val now = Clock.System.now().toEpochMilliseconds()

        var pulled = pullRemoteEntries(body.downloads, userId, key, now)

        deleteRemovedEntries(body.tombstones, now)

        // Conflicts run after downloads, so a conflicting row ends up dirty and MODIFIED even if a
        // download just marked it SYNCED.
        for (conflict in body.conflicts) {
            resolveConflict(conflict)
        }

        // A conflict is keyed by localId, else serverId; outbox entries for those entities stay
        // pending so the next sync retries them.
        val conflictIds = body.conflicts.mapNotNull { it.localId ?: it.serverId }.toSet()
        val confirmedIds = syncOperationDao.findPending(userId, "DOKUMENTVORLAGE")
            .filter { it.id in pendingIds && it.entityId !in conflictIds }
            .map { it.id }
        confirmedIds.forEach { syncOperationDao.deleteById(it) }

        // Deletion records are only marked synced here; pullRemoteEntries and deleteRemovedEntries
        // remove them outright when the server reports the deletion.
        val pendingDeletions = deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == "DOKUMENTVORLAGE" }
        for (del in pendingDeletions) {
            deletedEntityDao.markSynced(del.entityId, "DOKUMENTVORLAGE", now)
        }

        // With 5 downloads and 3 applied, uebersprungen is 2; a download counts as skipped when
        // its version is not newer or its title cannot be decrypted.
        return SyncSuccess(
            syncToken = body.syncToken,
            hochgeladen = uploadCount,
            tombstonesGesendet = tombstoneCount,
            geladen = body.downloads.size,
            uebernommen = pulled,
            uebersprungen = body.downloads.size - pulled,
            ohneKunde = 0,
            konflikte = body.conflicts.size,
        )
    }

    /**
     * Returns how many downloads were applied; pulled is counted per download, not per changed
     * row.
     */
    suspend fun pullRemoteEntries(
        downloads: List<VorlageDownloadDto>,
        userId: String,
        key: ByteArray,
        now: Long,
    ): Int {
        var pulled = 0
        for (download in downloads) {
            try {
                val existing = vorlageDao.getById(download.serverId)
                // A deleted download soft-deletes the local row if it is still live; the file and
                // deletion record are removed and pulled is incremented even when no local row
                // existed.
                if (download.deleted) {
                    if (existing != null && existing.deletedAt == null) {
                        vorlageDao.update(existing.copy(
                            isDirty = false,
                            syncStatus = SyncStatus.SYNCED.name,
                            lastModified = now,
                            deletedAt = now,
                        ))
                    }
                    ablage.deleteVorlage(download.serverId)
                    deletedEntityDao.deleteByEntityIdAndType(download.serverId, "DOKUMENTVORLAGE")
                    pulled++
                } else {
                    // Applies only newer versions: local 4 with download 4 is skipped, download 5
                    // replaces the whole row, including any unsynced local edits.
                    if (existing != null &&
                        existing.serverVersion >= download.serverVersion
                    ) continue
                    val domain = download.toLocalRecord(userId, key, now)
                    val entity = fromDomain(domain, key, encryption).copy(
                        isDirty = false,
                        isUploaded = download.fileHash != null,
                        syncStatus = SyncStatus.SYNCED.name,
                    )
                    if (existing == null) {
                        vorlageDao.insert(entity)
                    } else {
                        vorlageDao.update(entity)
                    }
                    pulled++
                }
            } catch (e: Exception) {
                // Only decryption failures are skipped; any other exception leaves earlier
                // downloads of this loop written and propagates out of syncVorlagen.
                if (ExceptionFilter.isDecryptionFailure(e)) {
                    Logger2.w("Formular %s nicht entschluesselbar - uebersprungen", download.serverId)
                    continue
                }
                throw e
            }
        }
        return pulled
    }

    suspend fun resolveConflict(
        conflict: DokumentConflictDto,
    ) {
        // Without either id, nothing happens and the listener is not notified.
        val localId = conflict.localId ?: conflict.serverId ?: return
        val current = vorlageDao.getById(localId)
        // The listener is notified before the row lookup, so conflicts for rows missing locally
        // are still reported.
        syncStatusRecorder.onEntrySynced(conflict.localId, conflict.serverId, conflict.reason,
            current?.serverVersion, conflict.serverVersion)
        if (current == null) return
        // Marking the row dirty and MODIFIED goes with its outbox entry being kept in
        // applyServerResponse, so the next sync uploads it again.
        vorlageDao.update(current.copy(
            isDirty = true,
            syncStatus = SyncStatus.MODIFIED.name,
            serverVersion = when (conflict.reason) {
                "VERSION_MISMATCH" -> conflict.serverVersion ?: current.serverVersion
                "NOT_FOUND" -> 0
                else -> current.serverVersion
            },
        ))
    }

    /**
     * Unlike the deleted branch of pullRemoteEntries, this acts only when a local row exists and
     * leaves syncStatus as it is.
     */
    suspend fun deleteRemovedEntries(
        tombstones: List<DokumentTombstoneDownloadDto>,
        now: Long,
    ) {
        for (tombstone in tombstones) {
            val existing = vorlageDao.getById(tombstone.serverId)
            if (existing != null) {
                if (existing.deletedAt == null) {
                    vorlageDao.update(existing.copy(
                        isDirty = false,
                        lastModified = now,
                        deletedAt = now,
                    ))
                }
                ablage.deleteVorlage(tombstone.serverId)
                deletedEntityDao.deleteByEntityIdAndType(tombstone.serverId, "DOKUMENTVORLAGE")
            }
        }
    }

    /**
     * Returns false if any upload fails; rows that are deleted, have serverVersion 0 or below, or
     * have no local bytes are skipped without affecting the result.
     */
    suspend fun uploadChangedFiles(userId: String): Boolean {
        var allOk = true
        val withContentChanged = vorlageDao.getAllByUserId(userId)
        for (f in withContentChanged) {
            if (f.deletedAt != null) continue
            if (f.serverVersion <= 0) continue
            val bytes = ablage.readTemplateBytes(f.id) ?: continue
            when (val r = remoteSync.hochladen(f.id, bytes)) {
                is ApiSuccess -> vorlageDao.update(f.copy(isUploaded = true))
                is ApiError, is ApiNetworkFailure -> allOk = false
            }
        }
        return allOk
    }

    /**
     * Failures leave isUploaded unchanged, so the row stays eligible and is retried on the next
     * run.
     */
    suspend fun uploadPendingFiles(userId: String) {
        val pendingDirty = vorlageDao.getPendingUploadsByUserId(userId)
        for (f in pendingDirty) {
            val bytes = ablage.readTemplateBytes(f.id) ?: continue
            when (val r = remoteSync.hochladen(f.id, bytes)) {
                is ApiSuccess -> vorlageDao.update(f.copy(isUploaded = true))
                is ApiError, is ApiNetworkFailure -> { /* skip */ }
            }
        }
    }

    /**
     * Fetches the file for each live row whose file is not stored locally; a failed download is
     * retried on the next sync because the file is still absent.
     */
    suspend fun downloadMissingFiles(userId: String) {
        val allActive = vorlageDao.getAllByUserId(userId)
        for (f in allActive) {
            if (f.deletedAt != null) continue
            if (ablage.hasVorlage(f.id)) continue
            when (val r = remoteSync.herunterladen(f.id)) {
                is ApiSuccess -> ablage.saveVorlage(f.id, r.data)
                is ApiError, is ApiNetworkFailure -> { /* skip */ }
            }
        }
    }

    /**
     * Both createdAt and lastModified come from the server's lastModified, and lastSyncedAt is the
     * sync time; a missing title, deviceId or changeVector becomes an empty string and a missing
     * file size becomes 0.
     */
    fun VorlageDownloadDto.toLocalRecord(
        userId: String,
        key: ByteArray,
        now: Long,
    ) = DocumentTemplate(
        id = serverId,
        userId = userId,
        createdAt = Timestamp.fromEpochMilliseconds(lastModified),
        titel = encrypted.title?.let { encryption.decrypt(it, key) } ?: "",
        reihenfolge = reihenfolge,
        beiNeuaufnahme = beiNeuaufnahme,
        aktiv = aktiv,
        seitenzahl = seitenzahl,
        felder = FieldCodec.decode(felderJson),
        dateiGroesse = fileSize ?: 0L,
        dateiHash = contentHash,
        isDirty = false,
        isUploaded = true,
        syncStatus = SyncStatus.SYNCED,
        lastModified = Timestamp.fromEpochMilliseconds(lastModified),
        lastSyncedAt = Timestamp.fromEpochMilliseconds(now),
        serverVersion = serverVersion,
        clientNonce = clientNonce,
        deviceId = deviceId ?: "",
        changeVector = changeVector ?: "",
        syncHash = syncHash,
        deletedAt = null,
    )
}
