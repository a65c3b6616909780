package de.obrevex.podologix.core.sync.termine

import app.model.decryptAppointment
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.sync.SyncResultListener
import de.obrevex.podologix.features.appointments.sync.AppointmentSyncStep
import app.sync.dto.AppointmentConflictDto
import app.sync.dto.AppointmentEncryptedDataDto
import app.sync.dto.AppointmentEncryptedPayloadDto
import app.sync.dto.AppointmentSyncRequestDto
import app.sync.dto.AppointmentSyncResponseDto
import app.sync.dto.AppointmentTombstoneUploadDto
import app.sync.dto.AppointmentUploadDto
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess
import sync.OperationType
import obf.*

/**
 * Appointment-specific sync orchestration.
 *
 * Uploads dirty local appointments and deleted appointments, applies the server response
 * to the local database, records conflicts and clears processed outbox entries.
 *
 * Responsibilities:
 * - Decrypt dirty local appointments → build UploadItem wire format
 * - Collect deleted appointments → build TombstoneItem wire format
 * - Call AppointmentSyncStep.sync()
 * - Process delta-downloads via AppointmentSync (local DB merge)
 * - Process tombstones via AppointmentSync (soft-delete synced records)
 * - Mark conflicting appointments dirty again for a later upload
 * - Clear processed outbox entries
 * - Return the sync result including the next sync token
 */
class AppointmentSyncer(
    private val appointmentDao: AppointmentDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val api: AppointmentSync,
    private val encryption: Encryption,
    private val appointmentSync: AppointmentSyncStep,
    private val syncJournal: SyncResultListener
) {

    /**
     * Full appointment sync cycle: collect dirty → build request → exchange → apply → cleanup.
     */
    suspend fun syncAppointments(
        userId: String,
        key: ByteArray,
        syncToken: String
    ): TermineSyncBase {
        // Outbox entries pending at the start of this cycle
        val pendingOps = syncOperationDao.findPending(userId, ENTITY_TYPE_APPOINTMENT)
        // Snapshot taken before any upload, so step 4 clears only entries this cycle could have
        // covered.
        val pendingOpIds = pendingOps.map { it.id }.toSet()

        // Collect uploads and tombstones
        val dirtyAppointments = syncOperationDao.findPending(userId, ENTITY_TYPE_APPOINTMENT)
            .filter { it.operationType != OperationType.DELETE }

        val uploads = dirtyAppointments.mapNotNull { op ->
            val appt = appointmentDao.getById(op.entityId) ?: return@mapNotNull null
            // Soft-deleted appointments are skipped here; they reach the server only through the
            // tombstone list below.
            if (appt.deletedAt != null) return@mapNotNull null

            // Fields are decrypted and each text field is encrypted again one by one, so the
            // server sees times, customer id and colour in clear but not title, description,
            // location, type or attendance status.
            val entity = key.decryptAppointment(appt, encryption)

            val id = appt.id
            // A serverVersion above 0 marks a record the server already knows; 0 uploads it as new
            // with no serverId or version.
            val serverId = if (appt.serverVersion > 0) appt.id else null
            val serverVersion = if (appt.serverVersion > 0) appt.serverVersion else null
            val encryptedPayload = AppointmentEncryptedPayloadDto(
                changeVector = entity.changeVector,
                clientNonce = entity.clientNonce,
                syncHash = entity.syncHash,
                lastModified = entity.lastModified.d(),
                kundeId = entity.kundeId,
                startTime = entity.startTime.d(),
                endTime = entity.endTime.d(),
                isAllDay = entity.isAllDay,
                caldavUid = entity.caldavUid,
                colorHex = entity.colorHex,
                encrypted = AppointmentEncryptedDataDto(
                    title = entity.title?.let { encryption.encrypt(it, key) },
                    description = entity.description?.let { encryption.encrypt(it, key) },
                    location = entity.location?.let { encryption.encrypt(it, key) },
                    type = encryption.encrypt(entity.type.name, key),
                    attendanceStatus = entity.attendanceStatus?.let { encryption.encrypt(it.name, key) }
                )
            )
            AppointmentUploadDto(
                localId = id,
                serverId = serverId,
                serverVersion = serverVersion,
                payload = encryptedPayload
            )
        }

        val deletedEntities = deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == ENTITY_TYPE_APPOINTMENT }
        val deletes = deletedEntities.map { dt ->
            val appt = appointmentDao.getById(dt.entityId)
            AppointmentTombstoneUploadDto(
                localId = dt.entityId,
                serverId = if (appt != null && appt.serverVersion > 0) appt.id else null,
                serverVersion = appt?.serverVersion
            )
        }

        // Call the sync endpoint
        val request = AppointmentSyncRequestDto(
            syncToken = syncToken,
            uploads = uploads,
            tombstones = deletes
        )
        // Uploads and tombstones go in a single request together with the token, so the server
        // reports conflicts and deltas for one consistent state.
        val result = appointmentSync.sync(request)

        // Process response or return failure
        return when (result) {
            is ApiSuccess -> applyServerResponse(
                response = result.data,
                userId = userId,
                key = key,
                pendingOpIds = pendingOpIds,
                uploadsCount = uploads.size,
                tombstonesCount = deletes.size
            )
            is ApiError -> TermineSyncFailure(
                meldung = result.message ?: "Server-Fehler ${result.code}",
                httpStatus = result.code,
                responseBody = result.responseBody
            )
            is ApiNetworkFailure -> TermineSyncFailure(
                meldung = result.throwable.message ?: "Netzwerkfehler",
                httpStatus = null,
                responseBody = null
            )
        }
    }

    /**
     * Processes a successful HTTP response: delegates downloads to [AppointmentSync],
     * handles tombstones, conflicts, clears outbox, and returns [TermineSyncSuccess].
     */
    private suspend fun applyServerResponse(
        response: AppointmentSyncResponseDto,
        userId: String,
        key: ByteArray,
        pendingOpIds: Set<String>,
        uploadsCount: Int,
        tombstonesCount: Int,
    ): TermineSyncSuccess {
        // One timestamp is shared by downloads, tombstones and markSynced, so all records touched
        // in this cycle carry the same time.
        val now = E2.a_2.now().d()

        // 1. Process downloads (delta-apply to local DB)
        val downloadResult = api.processDownloads(
            downloads = response.downloads,
            userId = userId,
            key = key,
            timestamp = now
        )

        // 2. Process tombstones (soft-delete synced deleted entities)
        api.deleteRemoved(
            tombstones = response.tombstones,
            timestamp = now
        )

        // 3. Record and resolve conflicts
        response.conflicts.forEach { conflict ->
            handleSyncResult(conflict)
        }

        // 4. Clear only outbox entries collected at the start of this cycle,
        // except those of appointments with a reported conflict.
        val conflictEntityIds = response.conflicts
            .mapNotNull { conflict -> conflict.localId ?: conflict.serverId }
            .toSet()
        // The outbox is re-read instead of reusing pendingOps, so entries added during the
        // exchange are not in pendingOpIds and survive to the next cycle; conflicting appointments
        // also keep their entries because they were set dirty again.
        syncOperationDao.findPending(userId, ENTITY_TYPE_APPOINTMENT)
            .filter { it.id in pendingOpIds && it.entityId !in conflictEntityIds }
            .forEach { op -> syncOperationDao.deleteById(op.id) }

        // Also mark deleted entities as synced
        deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == ENTITY_TYPE_APPOINTMENT }
            .forEach { deletedEntityDao.markSynced(it.entityId, ENTITY_TYPE_APPOINTMENT, now) }

        // 5. Only advance the sync token if no download conflicts occurred.
        val nextToken = if (downloadResult.conflictCount == 0) response.syncToken else null

        return TermineSyncSuccess(
            syncToken = nextToken,
            hochgeladen = uploadsCount,
            tombstonesGesendet = tombstonesCount,
            geladen = response.downloads.size,
            uebernommen = downloadResult.appliedCount,
            uebersprungen = downloadResult.skippedCount,
            ohneKunde = downloadResult.conflictCount,
            konflikte = response.conflicts.size
        )
    }

    /**
     * Applies a conflict to the local DB and logs it via sync journal.
     */
    private suspend fun handleSyncResult(conflict: AppointmentConflictDto) {
        val conflictEntry = conflict
        // localId is preferred; the server id is used only when the server did not know the local
        // id.
        val entityId = conflictEntry.localId ?: conflictEntry.serverId
        val localEntity = appointmentDao.getById(entityId)

        // Logged before the local row is changed, so localVersion is the version from before the
        // conflict was resolved.
        syncJournal.onEntrySynced(
            conflictEntry.localId,
            conflictEntry.serverId,
            conflictEntry.reason,
            localEntity?.serverVersion,
            conflictEntry.serverVersion
        )

        if (localEntity != null) {
            // VERSION_MISMATCH takes the server's version so the re-upload is based on it, falling
            // back to the local one when the server sends none. NOT_FOUND resets to 0, which makes
            // the next upload send serverId and serverVersion as null.
            val resolvedVersion = when (conflictEntry.reason) {
                "VERSION_MISMATCH" -> conflictEntry.serverVersion ?: localEntity.serverVersion
                "NOT_FOUND" -> 0L
                else -> localEntity.serverVersion
            }
            // Only dirty flag, status and version change; the local content stays as it is and is
            // uploaded again next cycle.
            val resolved = localEntity.copy(
                isDirty = true,
                syncStatus = "MODIFIED",
                serverVersion = resolvedVersion
            )
            appointmentDao.updateAppointment(resolved)
        }
    }

    companion object {
        private const val ENTITY_TYPE_APPOINTMENT = "APPOINTMENT"
    }
}
