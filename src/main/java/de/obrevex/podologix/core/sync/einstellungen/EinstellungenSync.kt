/*
 * Runs one settings sync round trip for a user: it gathers the pending settings operations, builds
 * encrypted upload entries (except on a first run), and sends them with the last sync token
 * through the executor. A successful response flows into applyDownloads, which imports the
 * downloaded entries, deletes the operations that were pending before the request, and resolves
 * each conflict. Conflict resolution rewrites the local row's server version and marks it dirty,
 * then puts a fresh update in the outbox. Server and network errors become a failure result, and
 * no local state is changed.
 */
package de.obrevex.podologix.core.sync.einstellungen

import datetime.Clock
import logging.Logger2
import app.sync.dto.SettingsConflictDto
import app.sync.dto.SettingsEncryptedDataDto
import app.sync.dto.SettingsEncryptedPayloadDto
import app.sync.dto.SettingsSyncRequestDto
import app.sync.dto.SettingsSyncResponseDto
import app.sync.dto.SettingsUploadDto
import com.github.skydoves.colorpicker.compose.j_2
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import app.entity.mapping.EinstellungenEntityMapper
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.sync.SyncResultListener
import de.obrevex.podologix.features.settings.sync.SyncExecutor
import sync.OperationType
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess
import crypto.Encryption

internal class EinstellungenSync(
    private val einstellungenDao: EinstellungenDao,
    private val syncOperationDao: SyncOperationDao,
    private val outbox: SyncOutboxWriter,
    private val encryption: Encryption,
    private val operationBatcher: EinstellungenDownloader,
    private val syncApi: SyncExecutor,
    private val syncStatusRecorder: SyncResultListener,
) {
    /**
     * Einen Einstellungen-Sync-Lauf ausführen.
     *
     * @param userId Benutzer-ID
     * @param key Schlüssel für die Verschlüsselung der Nutzdaten
     * @param token Letzter Sync-Token oder `"0"` bzw. leer für den ersten Lauf
     * @return [SyncSuccess] bei Erfolg oder [SyncFailure] bei Netzwerk- und Serverfehler
     */
    suspend fun runSync(
        userId: String,
        key: ByteArray,
        token: String,
    ): EinstellungenSyncBase {
        // Captured before the request so that only operations existing at this point are deleted
        // after success; anything enqueued later, including the outbox updates written for
        // conflicts, survives for the next run.
        val ownPendingIds =
            syncOperationDao
                .findPending(
                    userId,
                    "EINSTELLUNGEN",
                ).map { it.id }
                .toSet()
        // A blank token such as "" or "  ", or the literal "0", means nothing has been downloaded
        // yet.
        val isFirstRun = token.isBlank() || token == "0"
        // On a first run the pending set is emptied, so applyDownloads deletes nothing and local
        // changes are uploaded only after the server state has been imported.
        val pendingOperationIds = if (isFirstRun) emptySet() else ownPendingIds
        val uploads = if (isFirstRun) emptyList() else buildUploads(userId, key)
        if (isFirstRun && ownPendingIds.isNotEmpty()) {
            Logger2.d(
                "EinstellungenSync: erster Lauf - %d Auftrag/Auftraege bleiben liegen, erst herunterladen",
                ownPendingIds.size,
            )
        }
        Logger2.d("EinstellungenSync: Anfrage token=%s uploads=%s", token, uploads.size)
        val result = syncApi.sync(SettingsSyncRequestDto(syncToken = token, uploads = uploads))
        return when (result) {
            is ApiSuccess -> {
                val response = result.data
                Logger2.d(
                    "EinstellungenSync: Antwort downloads=%s konflikte=%s token=%s",
                    response.downloads.size,
                    response.conflicts.size,
                    response.syncToken,
                )
                applyDownloads(response, userId, key, pendingOperationIds, uploads.size)
            }
            is ApiError -> {
                // A missing response body is logged as an empty string, while the failure still
                // carries the original null.
                Logger2.w("EinstellungenSync: Serverfehler http=%s rumpf=%s", result.code, result.responseBody ?: "")
                // If the server gives no message, the text is built from the status code, for
                // example "Server-Fehler 409".
                SyncFailure(
                    meldung = result.message ?: "Server-Fehler ${result.code}",
                    httpStatus = result.code,
                    responseBody = result.responseBody,
                )
            }
            is ApiNetworkFailure -> {
                Logger2.e(result.throwable, "EinstellungenSync: Netzwerkfehler")
                // httpStatus is null here, which sets transport failures apart from server
                // replies.
                SyncFailure(meldung = result.throwable.message ?: "Netzwerkfehler", httpStatus = null, responseBody = null)
            }
        }
    }

    private suspend fun applyDownloads(
        response: SettingsSyncResponseDto,
        userId: String,
        key: ByteArray,
        pendingOperationIds: Set<String>,
        uploadCount: Int,
    ): SyncSuccess {
        // One timestamp is taken for the whole import and passed to every imported entry.
        val now = Clock.now().toEpochMilliseconds()
        val batch = operationBatcher.importSettings(response.downloads, userId, key, now)
        // Pending operations are re-read and only those captured before the request are removed.
        // This happens before the conflict loop, so the updates it enqueues are not deleted.
        syncOperationDao
            .findPending(
                userId = userId,
                entityType = "EINSTELLUNGEN",
            ).filter { operation -> pendingOperationIds.contains(operation.id) }
            .forEach { syncOperationDao.deleteById(it.id) }

        // Each conflict adds one more outbox update for the same user entry, so the corrected
        // local state is uploaded on the next run.
        response.conflicts.forEach { conflict ->
            resolveConflict(conflict)
            // Lokalen Stand erneut in die Outbox stellen.
            outbox.enqueueUpdate(userId, "EINSTELLUNGEN", userId)
        }

        // Example: two uploads and three downloads, of which the batch applied two and skipped
        // one, give hochgeladen=2, geladen=3, uebernommen=2, uebersprungen=1.
        return SyncSuccess(
            syncToken = response.syncToken,
            hochgeladen = uploadCount,
            geladen = response.downloads.size,
            uebernommen = batch.appliedCount,
            uebersprungen = batch.skippedCount,
            konflikte = response.conflicts.size,
        )
    }

    private suspend fun resolveConflict(conflict: SettingsConflictDto) {
        // The local ID is preferred, and the server ID is used when the server returned no local
        // ID.
        val entryId = conflict.localId ?: conflict.serverId
        Logger2.w(
            "EinstellungenSync: Konflikt grund=%s localId=%s serverId=%s serverVersion=%s",
            conflict.reason,
            conflict.localId ?: "",
            conflict.serverId,
            conflict.serverVersion ?: "",
        )
        val local = einstellungenDao.findByUserId(entryId)
        // Without a local row there is nothing to rewrite. The listener gets null as the local
        // version, and runSync still enqueues an update.
        if (local == null) {
            // Lokal nicht vorhanden: nur den Konflikt und seinen Grund festhalten.
            syncStatusRecorder.onEntrySynced(conflict.localId, conflict.serverId, conflict.reason, null, conflict.serverVersion)
            return
        }
        val rawNewVersion = local.serverVersion
        // The listener receives the local version as it was before this method changes it.
        syncStatusRecorder.onEntrySynced(conflict.localId, conflict.serverId, conflict.reason, rawNewVersion, conflict.serverVersion)
        // Bei VERSION_MISMATCH die Server-Version uebernehmen, bei NOT_FOUND auf 0 zuruecksetzen.
        val newVersion =
            when (conflict.reason) {
                "VERSION_MISMATCH" -> conflict.serverVersion ?: local.serverVersion
                "NOT_FOUND" -> 0L
                else -> local.serverVersion
            }
        // The row is marked dirty with the new version. Example: local version 5 with
        // VERSION_MISMATCH and server version 7 becomes 7. NOT_FOUND sets it to 0, so the next
        // upload sends no server ID or version.
        einstellungenDao.upsert(
            local.copy(
                isDirty = true,
                serverVersion = newVersion,
            ),
        )
    }

    /**
     * Every pending operation is matched to the single settings row looked up by userId, so
     * several operations produce uploads with the same payload. If that row is missing, all of
     * them are dropped.
     */
    private suspend fun buildUploads(
        userId: String,
        key: ByteArray,
    ): List<SettingsUploadDto> =
        syncOperationDao
            .findPending(
                userId = userId,
                entityType = "EINSTELLUNGEN",
            ).mapNotNull { operation ->
                val entry = einstellungenDao.findByUserId(userId) ?: return@mapNotNull null
                // A version of 0 or below marks a row the server has not confirmed. Example:
                // version 0 sends serverId and serverVersion as null, and version 4 sends userId
                // and 4.
                val serverVersion = entry.serverVersion
                // Server-ID und -Version nur mitsenden, wenn der Datensatz dem Server bereits bekannt ist.
                val hasServerId = serverVersion > 0L
                val serverId = if (hasServerId) entry.userId else null
                val confirmedServerVersion = if (hasServerId) serverVersion else null
                // A DELETE is sent as a flag only, and the full payload is still built and
                // attached.
                val isDeleted = operation.operationType == OperationType.DELETE
                // The mapper decrypts the stored row with the same key that is used below to
                // encrypt the sensitive fields again.
                val settings = EinstellungenEntityMapper.toDomain(entry, key, encryption)
                // Display and reminder values travel in plain form; only the practice, logo and
                // CalDAV fields go through encryption. A null field stays null. The logo bytes
                // pass through j_2.B first, and the hidden titles are joined with newlines before
                // encryption, for example ["a","b"] becomes "a\nb". An empty list is sent as null.
                SettingsUploadDto(
                    localId = operation.entityId,
                    serverId = serverId,
                    serverVersion = confirmedServerVersion,
                    deleted = isDeleted,
                    payload =
                        SettingsEncryptedPayloadDto(
                            changeVector = settings.changeVector,
                            clientNonce = settings.clientNonce,
                            syncHash = settings.syncHash,
                            lastModified = settings.lastModified.toEpochMilliseconds(),
                            languageCode = settings.languageCode,
                            primaryColorHex = settings.primaryColorHex,
                            secondaryColorHex = settings.secondaryColorHex,
                            fontScale = settings.fontScale,
                            syncIntervalMinutes = settings.syncIntervalMinutes,
                            appointmentRemindersEnabled = settings.appointmentRemindersEnabled,
                            appointmentReminderMinutesBefore = settings.appointmentReminderMinutesBefore,
                            encrypted =
                                SettingsEncryptedDataDto(
                                    praxisName = settings.praxisName?.let { value -> encryption.encrypt(value, key) },
                                    praxisAnschrift = settings.praxisAnschrift?.let { value -> encryption.encrypt(value, key) },
                                    praxisTelefon = settings.praxisTelefon?.let { value -> encryption.encrypt(value, key) },
                                    praxisEmail = settings.praxisEmail?.let { value -> encryption.encrypt(value, key) },
                                    logoBytes =
                                        settings.logoBytes
                                            ?.let { bytes -> j_2.B(bytes) }
                                            ?.let { value -> encryption.encrypt(value, key) },
                                    caldavUrl = settings.caldavUrl?.let { value -> encryption.encrypt(value, key) },
                                    caldavUsername = settings.caldavUsername?.let { value -> encryption.encrypt(value, key) },
                                    caldavPassword = settings.caldavPassword?.let { value -> encryption.encrypt(value, key) },
                                    caldavUseDigestAuth = settings.caldavUseDigestAuth,
                                    caldavHiddenTitles =
                                        settings.caldavHiddenTitles
                                            .takeIf { it.isNotEmpty() }
                                            ?.joinToString(separator = "\n")
                                            ?.let { value -> encryption.encrypt(value, key) },
                                ),
                        ),
                )
            }
}
