/*
 * Pushes local treatment-entry changes and deletions to the server in one request, then applies
 * the reply. syncTreatments turns pending non-delete operations into encrypted uploads and this
 * type's deletion records into tombstones, sends both through the fetcher, and maps the three
 * result kinds to success or failure. On success, applyServerResponse passes downloads and server
 * tombstones to behandlungSyncer and re-marks rejected entries dirty through handleRejection. It
 * then clears the pending operations captured before the request and marks tombstones synced. The
 * operation ids are read before the network call, so operations queued during it survive.
 */
package de.obrevex.podologix.core.sync.behandlungen

import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.sync.SyncResultListener
import de.obrevex.podologix.features.treatments.sync.TreatmentSyncFetcher
import app.sync.dto.TreatmentConflictDto
import app.sync.dto.TreatmentEncryptedDataDto
import app.sync.dto.TreatmentEncryptedPayloadDto
import app.sync.dto.TreatmentSyncRequestDto
import app.sync.dto.TreatmentSyncResponseDto
import app.sync.dto.TreatmentTombstoneUploadDto
import app.sync.dto.TreatmentUploadDto
import app.entity.mapping.entityToDomain
import sync.OperationType
import crypto.Encryption
import E2.a_2
import obf.*
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess

internal class TreatmentSyncer(
    private val treatmentDao: BehandlungseintragDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val behandlungSyncer: BehandlungSyncer,
    private val encryption: Encryption,
    private val treatmentSync: TreatmentSyncFetcher,
    private val syncLog: SyncResultListener,
) {
    suspend fun syncTreatments(
        userId: String,
        key: ByteArray,
        syncToken: String,
    ): TreatmentSyncBase {
        // Ids of all pending operations of this type, deletions included.
        val operationIds = syncOperationDao
            .findPending(userId, ENTITY_TYPE)
            .map { it.id }
            .toSet()
        // Pending operations are read a second time, without DELETE ones. Deletions travel only as
        // tombstones, but their operation ids stay in operationIds and are cleared after a
        // successful sync.
        val operations = syncOperationDao
            .findPending(userId, ENTITY_TYPE)
            .filter { it.operationType != OperationType.DELETE }

        // An operation whose entry is missing or soft-deleted sends nothing. Its id is still in
        // operationIds, so it is removed on success unless the entity was rejected.
        val uploads = operations.mapNotNull { op ->
            val entry = treatmentDao.getById(op.entityId) ?: return@mapNotNull null
            if (entry.deletedAt != null) return@mapNotNull null
            // The domain record is built from the stored entry with the same key and encryption
            // used for the fields below.
            val record = entityToDomain(entry, key, encryption)
            // A positive serverVersion means the server knows the entry, and the local id doubles
            // as its server id. With serverVersion 0, serverId and serverVersion are both null;
            // with 3, they are entry.id and 3. Only datum is always encrypted, and null text
            // fields stay null.
            TreatmentUploadDto(
                localId = entry.id,
                serverId = if (entry.serverVersion > 0) entry.id else null,
                serverVersion = if (entry.serverVersion > 0) entry.serverVersion else null,
                payload = TreatmentEncryptedPayloadDto(
                    changeVector = record.changeVector,
                    clientNonce = record.clientNonce,
                    syncHash = record.syncHash,
                    lastModified = record.lastModified.d(),
                    kundeId = record.kundeId,
                    terminId = record.terminId,
                    verordnungId = record.verordnungId,
                    bildCount = record.bildCount,
                    encrypted = TreatmentEncryptedDataDto(
                        datum = encryption.encrypt(record.datum.toString(), key),
                        diagnose = record.diagnose?.let { encryption.encrypt(it, key) },
                        behandlung = record.behandlung?.let { encryption.encrypt(it, key) },
                        materialien = record.materialien?.let { encryption.encrypt(it, key) },
                        empfehlungen = record.empfehlungen?.let { encryption.encrypt(it, key) },
                        notizen = record.notizen?.let { encryption.encrypt(it, key) },
                    ),
                ),
            )
        }
        // Every deletion record of this type is sent, with no filter on synced state.
        val tombstones = deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == ENTITY_TYPE }
            .map { deleted ->
                val entity = treatmentDao.getById(deleted.entityId)
                // If the row is gone, both ids are null. If serverVersion is 0, serverId is null
                // but serverVersion goes out as 0.
                TreatmentTombstoneUploadDto(
                    localId = deleted.entityId,
                    serverId = entity?.takeIf { it.serverVersion > 0 }?.id,
                    serverVersion = entity?.serverVersion,
                )
            }

        val result = treatmentSync.sync(
            TreatmentSyncRequestDto(
                syncToken = syncToken,
                uploads = uploads,
                tombstones = tombstones,
            ),
        )
        // An ApiError without a message falls back to a text holding the status code. A network
        // failure carries no status or body.
        return when (result) {
            is ApiSuccess -> applyServerResponse(
                response = result.data,
                userId = userId,
                key = key,
                pendingOperationIds = operationIds,
                uploadCount = uploads.size,
                tombstoneCount = tombstones.size,
            )
            is ApiError -> TreatmentSyncFailure(
                meldung = result.message ?: "Server-Fehler ${result.code}",
                httpStatus = result.code,
                responseBody = result.responseBody,
            )
            is ApiNetworkFailure -> TreatmentSyncFailure(
                meldung = result.throwable.message ?: "Netzwerkfehler",
                httpStatus = null,
                responseBody = null,
            )
        }
    }

    private suspend fun applyServerResponse(
        response: TreatmentSyncResponseDto,
        userId: String,
        key: ByteArray,
        pendingOperationIds: Set<String>,
        uploadCount: Int,
        tombstoneCount: Int,
    ): TreatmentSyncSuccess {
        // One timestamp is shared by downloads, purging and markSynced.
        val now = a_2.now().d()
        val apply = behandlungSyncer.processDownloads(response.downloads, userId, key, now)
        behandlungSyncer.purgeDeleted(response.tombstones, now)
        // Rejections are handled before operations are removed. The rejected id prefers localId
        // over serverId and must equal an operation's entityId to keep that operation pending.
        response.conflicts.forEach { handleRejection(it) }
        val rejectedIds = response.conflicts.mapNotNull { it.localId ?: it.serverId }.toSet()

        // Operations that were pending before the sync and not rejected are removed.
        // Operations added during the sync are not in the set and stay pending.
        syncOperationDao.findPending(userId, ENTITY_TYPE)
            .filter { it.id in pendingOperationIds && it.entityId !in rejectedIds }
            .forEach { syncOperationDao.deleteById(it.id) }

        // Mark this entity type's tombstones as synced.
        deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == ENTITY_TYPE }
            .forEach { deletedEntityDao.markSynced(it.entityId, ENTITY_TYPE, now) }

        // Advance the token only when applying the downloads reported no conflicts.
        val nextToken = if (apply.conflictCount == 0) response.syncToken else null

        // ohneKunde takes the download conflict count, while konflikte counts server rejections.
        // syncToken is null whenever downloads had conflicts.
        return TreatmentSyncSuccess(
            syncToken = nextToken,
            hochgeladen = uploadCount,
            tombstonesGesendet = tombstoneCount,
            geladen = response.downloads.size,
            uebernommen = apply.appliedCount,
            uebersprungen = apply.skippedCount,
            ohneKunde = apply.conflictCount,
            konflikte = response.conflicts.size,
        )
    }

    /**
     * Logs a server rejection and marks the local entry as modified, with its
     * server version adjusted to the rejection reason.
     */
    internal suspend fun handleRejection(conflict: TreatmentConflictDto) {
        val target = conflict.localId ?: conflict.serverId
        val existing = treatmentDao.getById(target)
        // The rejection is logged even when no local entry exists; only then does the method stop.
        syncLog.onEntrySynced(
            conflict.localId,
            conflict.serverId,
            conflict.reason,
            existing?.serverVersion,
            conflict.serverVersion,
        )
        val entry = existing ?: return
        // VERSION_MISMATCH adopts the server's version if given, otherwise it keeps the local one.
        // NOT_FOUND resets to 0, so the next upload goes out without serverId or serverVersion.
        // Other reasons keep the version, for example 5 stays 5.
        val newServerVersion = when (conflict.reason) {
            "VERSION_MISMATCH" -> conflict.serverVersion ?: entry.serverVersion
            "NOT_FOUND" -> 0L
            else -> entry.serverVersion
        }
        // The entry is marked dirty with the MODIFIED hash so it is offered for upload again.
        treatmentDao.upsert(
            entry.copy(
                isDirty = true,
                syncHash = "MODIFIED",
                serverVersion = newServerVersion,
            ),
        )
    }

    private companion object {
        /**
         * This value filters both pending operations and deletion records to treatment entries.
         */
        const val ENTITY_TYPE = "BEHANDLUNGSEINTRAG"
    }
}
