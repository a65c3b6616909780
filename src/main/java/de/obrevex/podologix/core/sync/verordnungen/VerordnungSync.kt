/*
 * Runs one sync round for a user's prescriptions. Pending outbox operations and deleted-entity
 * records become encrypted upload DTOs and tombstones, which go to the server in one request. The
 * response is then applied locally. The outbox ids are read before the request and kept, so
 * afterwards only operations that existed at send time can be cleared. Server-reported conflicts
 * go through handleConflict, which marks the entity dirty again. An error or network failure
 * returns a SyncFailure without changing local state.
 */
package de.obrevex.podologix.core.sync.verordnungen

import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.sync.SyncResultListener
import de.obrevex.podologix.features.prescriptions.sync.PrescriptionDownloader
import app.sync.dto.PrescriptionConflictDto
import app.sync.dto.PrescriptionEncryptedDataDto
import app.sync.dto.PrescriptionEncryptedPayloadDto
import app.sync.dto.PrescriptionSyncRequestDto
import app.sync.dto.PrescriptionSyncResponseDto
import app.sync.dto.PrescriptionTombstoneUploadDto
import app.sync.dto.PrescriptionUploadDto
import app.entity.mapping.VerordnungEntityMapper
import sync.OperationType
import datetime.Clock

/**
 * Verordnungen synchronization using encrypted DTOs.
 *
 * Flow:
 * 1. Client collects local upload DTOs with encrypted verordnung data
 * 2. Sends request to server
 * 3. Client applies the returned verordnungen, deletions and conflicts
 */
class VerordnungSync(
    private val verordnungDao: VerordnungDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val syncer: VerordnungSyncer,
    private val encryption: Encryption,
    private val prescriptionSync: PrescriptionDownloader,
    private val syncTracker: SyncResultListener,
) {
    /**
     * Sync verordnungen with encrypted payloads.
     */
    suspend fun syncVerordnungen(
        userId: String,
        key: ByteArray,
        syncToken: String,
    ): VerordnungenSyncBase {
        // 1. Outbox: pending Operationen laden
        val pendingForVerschreibungen = syncOperationDao.findPending(userId, "VERORDNUNG")
        // This snapshot decides cleanup in applyServerChanges: operations queued after this point
        // are not in the set and stay pending.
        val pendingIds = pendingForVerschreibungen.map { it.id }.toSet()

        // 2. Upload DTOs: Verordnungen sammeln und verschlüsseln
        val uploads = mutableListOf<PrescriptionUploadDto>()
        // DELETE operations are left out here; deletions are sent only as tombstones built from
        // deletedEntityDao.
        syncOperationDao.findPending(userId, "VERORDNUNG").let { ops ->
            ops.filter { it.operationType != OperationType.DELETE }.forEach { op ->
                val entity = verordnungDao.getById(op.entityId) ?: return@forEach
                // A soft-deleted entity produces no upload even when a non-DELETE operation for it
                // is pending.
                if (entity.deletedAt != null) return@forEach
                // The mapper gets key and encryption to build the domain object. The text fields
                // are then encrypted one by one below, while verordneteEinheiten, kundeId and the
                // sync metadata are sent unencrypted.
                val verordnung = VerordnungEntityMapper.toVerordnung(entity, key, encryption)
                // A serverVersion of 0 means the server has not acknowledged the entity, so
                // serverId and serverVersion are sent as null. With serverVersion 3, serverId is
                // the local id and serverVersion is 3.
                uploads.add(
                    PrescriptionUploadDto(
                        localId = entity.id,
                        serverId = entity.id.takeIf { entity.serverVersion > 0 },
                        serverVersion = entity.serverVersion.takeIf { it > 0 },
                        payload =
                            PrescriptionEncryptedPayloadDto(
                                syncHash = verordnung.syncHash,
                                clientNonce = verordnung.clientNonce,
                                changeVector = verordnung.changeVector,
                                lastModified = verordnung.lastModified.toEpochMilliseconds(),
                                kundeId = verordnung.kundeId,
                                encrypted =
                                    PrescriptionEncryptedDataDto(
                                        verordneteEinheiten = verordnung.verordneteEinheiten,
                                        ausstellungsdatum = encryption.encrypt(verordnung.ausstellungsdatum.toString(), key),
                                        diagnose = verordnung.diagnose?.let { encryption.encrypt(it, key) },
                                        verordnenderArzt = verordnung.verordnenderArzt?.let { encryption.encrypt(it, key) },
                                        frequenzText = verordnung.frequenzText?.let { encryption.encrypt(it, key) },
                                        gueltigBis = verordnung.gueltigBis?.let { encryption.encrypt(it.toString(), key) },
                                        notizen = verordnung.notizen?.let { encryption.encrypt(it, key) },
                                    ),
                            ),
                    ),
                )
            }
        }

        // 3. Tombstones sammeln (deletedEntities mit entityType == "VERORDNUNG")
        val tombstones = mutableListOf<PrescriptionTombstoneUploadDto>()
        // No filter on sync state is applied, so every VERORDNUNG record that findByUserId returns
        // is sent.
        deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == "VERORDNUNG" }
            .forEach { deleted ->
                val local = verordnungDao.getById(deleted.entityId)
                // Unlike serverId, serverVersion is sent even when it is 0.
                tombstones.add(
                    PrescriptionTombstoneUploadDto(
                        localId = deleted.entityId,
                        serverId = local?.id?.takeIf { local.serverVersion > 0 },
                        serverVersion = local?.serverVersion,
                    ),
                )
            }

        // 4. Anfrage bauen
        val request =
            PrescriptionSyncRequestDto(
                syncToken = syncToken,
                uploads = uploads,
                tombstones = tombstones,
            )

        // 5. API aufrufen
        return when (val result = prescriptionSync.sync(request)) {
            is ApiSuccess -> {
                // The upload and tombstone counts passed on are the request sizes, not the number
                // the server accepted.
                applyServerChanges(result.data, userId, key, pendingIds, uploads.size, tombstones.size)
            }

            is ApiError -> {
                // Without a message the text falls back to the status code, for example
                // "Server-Fehler 500".
                SyncFailure(
                    meldung = result.message ?: "Server-Fehler ${result.code}",
                    httpStatus = result.code,
                    responseBody = result.responseBody,
                )
            }

            is ApiNetworkFailure -> {
                // There is no HTTP status or body here, and the outbox and tombstones stay
                // untouched, so the next run sends them again.
                SyncFailure(
                    meldung = result.throwable.message ?: "Netzwerkfehler",
                    httpStatus = null,
                    responseBody = null,
                )
            }
        }
    }

    /**
     * Server-Änderungen anwenden.
     */
    @Suppress("LongParameterList")
    private suspend fun applyServerChanges(
        response: PrescriptionSyncResponseDto,
        userId: String,
        key: ByteArray,
        pendingIds: Set<String>,
        uploadCount: Int,
        tombstoneCount: Int,
    ): SyncSuccess {
        // One timestamp is used for the syncer calls and for markSynced, so the whole round shares
        // one time value.
        val now = Clock.now().toEpochMilliseconds()

        // Downloads verarbeiten
        val syncResult = syncer.syncVerordnungen(response.downloads, userId, key, now)

        // Stale Verordnungen löschen
        syncer.deleteStaleVerordnungen(response.tombstones, now)

        // Conflicts → Tracker aktualisieren (Flag is_dirty + change_vector)
        for (conflict in response.conflicts) {
            // Each conflict updates its local entity on its own; the result does not depend on the
            // order of response.conflicts.
            handleConflict(conflict)
        }

        // Gepushte Operationen als erledigt markieren (außer Conflicts)
        val conflictEntityIds = response.conflicts.mapNotNull { it.localId ?: it.serverId }.toSet()
        // The outbox is queried again. An entry is deleted only if it was in the request snapshot
        // and its entity id is not in the conflict set. That set holds localId, or serverId when
        // localId is null.
        syncOperationDao.findPending(userId, "VERORDNUNG").forEach { op ->
            if (op.id in pendingIds && op.entityId !in conflictEntityIds) {
                // deleteById is called with the operation id, so only that single outbox entry is
                // removed.
                syncOperationDao.deleteById(op.id)
            }
        }

        // Tombstones als synchronisiert markieren
        deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == "VERORDNUNG" }
            .forEach { deleted ->
                deletedEntityDao.markSynced(deleted.entityId, "VERORDNUNG", now)
            }

        // The new sync token is returned only when the syncer reports zero conflicts. That count
        // is reported as ohneKunde, while konflikte counts the server-side conflicts.
        return SyncSuccess(
            syncToken = if (syncResult.conflictCount == 0) response.syncToken else null,
            hochgeladen = uploadCount,
            tombstonesGesendet = tombstoneCount,
            geladen = response.downloads.size,
            uebernommen = syncResult.appliedCount,
            uebersprungen = syncResult.skippedCount,
            ohneKunde = syncResult.conflictCount,
            konflikte = response.conflicts.size,
        )
    }

    /**
     * Konflikt behandeln: Tracker benachrichtigen, Flag + VersionVector setzen.
     */
    private suspend fun handleConflict(conflict: PrescriptionConflictDto) {
        // The lookup uses localId first and falls back to serverId.
        val entity = verordnungDao.getById(conflict.localId ?: conflict.serverId)
        // The tracker is notified even when no local entity exists; the local version is then
        // null.
        syncTracker.onEntrySynced(
            conflict.localId,
            conflict.serverId,
            conflict.reason,
            entity?.serverVersion,
            conflict.serverVersion,
        )
        entity ?: return
        // VERSION_MISMATCH takes the server's version, or keeps the local one if the server sent
        // none. NOT_FOUND resets to 0, so the next upload sends null serverId and serverVersion.
        // Any other reason keeps the local version.
        val newServerVersion =
            when (conflict.reason) {
                "VERSION_MISMATCH" -> conflict.serverVersion ?: entity.serverVersion
                "NOT_FOUND" -> 0L
                else -> entity.serverVersion
            }
        // Setting isDirty and changeVector "MODIFIED" marks the entity as changed. Its outbox
        // operation was kept in the cleanup above, so the next round uploads it again.
        verordnungDao.upsert(
            entity.copy(
                isDirty = true,
                changeVector = "MODIFIED",
                serverVersion = newServerVersion,
            ),
        )
    }
}
