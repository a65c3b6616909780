/*
 * Performs one combined customer sync exchange. Pending local changes and local deletions are read
 * from the DAOs, their personal fields are encrypted with the caller's key, and they are sent
 * together with the sync token in a single request. On success, applyServerResult hands downloads
 * and tombstones to customerSync, returns conflicting rows to a modified state, drops settled
 * pending operations and marks customer deletion records synced. Any failure becomes a
 * KundenSyncFailure, and no local rows are changed on that path.
 */
package de.obrevex.podologix.core.sync.kunden

import kotlinx.serialization.json.Json
import app.customer.mapping.KundeEntityMapper
import app.model.Anamnese
import app.model.Kunde as Customer
import app.sync.dto.CustomerConflictDto
import app.sync.dto.CustomerEncryptedDataDto
import app.sync.dto.CustomerEncryptedPayloadDto
import app.sync.dto.CustomerSyncRequestDto
import app.sync.dto.CustomerSyncResponseDto
import app.sync.dto.CustomerTombstoneUploadDto
import app.sync.dto.CustomerUploadDto
import crypto.Encryption
import sync.OperationStatus
import sync.OperationType
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.sync.SyncResultListener
import obf.*

class CustomerSyncer(
    private val kundeDao: KundeDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val customerSync: CustomerSync,
    private val encryption: Encryption,
    private val customerSyncClient: CustomerSyncApiCaller,
    private val syncLog: SyncResultListener
) {

    // Within this class it is used only to encode the anamnesis before encryption.
    private val json: Json = Json { ignoreUnknownKeys = true }

    // The result is either a KundenSyncSuccess that carries the server's new sync token or a
    // KundenSyncFailure built from the API error or network failure.
    suspend fun pushAndPull(userId: String, key: ByteArray, syncToken: String): KundenSyncBase {
        // The pending operation ids are captured before the network call. Cleanup later deletes
        // only ids in this set, so operations queued while the request is in flight stay pending.
        val syncOps = syncOperationDao.findPending(userId, "KUNDE", OperationStatus.PENDING)
        val pendingIds = syncOps.map { it.id }.toSet()
        val uploads = loadLocalChanges(userId, key)
        // Tombstones send only ids and the server version, so the Customer built for each deletion
        // never reaches the request.
        val deletedUploads = loadDeletedKunden(userId, key)
        val request = CustomerSyncRequestDto(
            syncToken = syncToken,
            uploads = uploads.map { upload ->
                val customer = upload.kunde
                // The anamnesis is turned into a JSON string so it can be encrypted like the text
                // fields. A null anamnesis stays null rather than being encrypted.
                val anamneseJson = customer.anamnese?.let { json.encodeToString(Anamnese.serializer(), it) }

                // The metadata fields in the payload are sent unencrypted. Only the
                // CustomerEncryptedDataDto fields are encrypted, each with the same key, and a
                // null field stays null instead of being encrypted.
                CustomerUploadDto(
                    localId = upload.localId,
                    serverId = upload.serverId,
                    serverVersion = upload.serverVersion,
                    payload = CustomerEncryptedPayloadDto(
                        changeVector = customer.changeVector,
                        clientNonce = customer.clientNonce,
                        syncHash = customer.syncHash,
                        lastModified = customer.lastModified.d(),
                        hasFussPunkte = customer.hasFussPunkte(),
                        fotoCount = customer.fotoCount,
                        smsReminderOptOut = customer.smsReminderOptOut,
                        encrypted = CustomerEncryptedDataDto(
                            anrede = customer.anrede?.let { encryption.encrypt(it, key) },
                            titel = customer.titel?.let { encryption.encrypt(it, key) },
                            vorname = customer.vorname?.let { encryption.encrypt(it, key) },
                            nachname = customer.nachname?.let { encryption.encrypt(it, key) },
                            geburtsdatum = customer.geburtsdatum?.let { encryption.encrypt(it, key) },
                            strasse = customer.strasse?.let { encryption.encrypt(it, key) },
                            plz = customer.plz?.let { encryption.encrypt(it, key) },
                            ort = customer.ort?.let { encryption.encrypt(it, key) },
                            telefon = customer.telefon?.let { encryption.encrypt(it, key) },
                            mobil = customer.mobil?.let { encryption.encrypt(it, key) },
                            email = customer.email?.let { encryption.encrypt(it, key) },
                            notizen = customer.notizen?.let { encryption.encrypt(it, key) },
                            diagnose = customer.diagnose?.let { encryption.encrypt(it, key) },
                            schmerz = customer.schmerz?.let { encryption.encrypt(it, key) },
                            anamnese = anamneseJson?.let { encryption.encrypt(it, key) }
                        )
                    )
                )
            },
            tombstones = deletedUploads.map { upload ->
                CustomerTombstoneUploadDto(
                    localId = upload.localId,
                    serverId = upload.serverId,
                    serverVersion = upload.serverVersion
                )
            }
        )
        // The when covers ApiSuccess, ApiError and ApiNetworkFailure. If the error carries no
        // message, one is built from the status code.
        return when (val result = customerSyncClient.sync(request)) {
            is ApiSuccess -> {
                applyServerResult(
                    response = result.data,
                    userId = userId,
                    key = key,
                    pendingIds = pendingIds,
                    uploadCount = uploads.size,
                    tombstoneCount = deletedUploads.size
                )
            }
            is ApiError -> KundenSyncFailure(result.message ?: "Server-Fehler ${result.code}", result.code, result.responseBody)
            is ApiNetworkFailure -> KundenSyncFailure(result.throwable.message ?: "Netzwerkfehler", null, null)
        }
    }

    private suspend fun applyServerResult(response: CustomerSyncResponseDto, userId: String, key: ByteArray, pendingIds: Set<String>, uploadCount: Int, tombstoneCount: Int): KundenSyncBase {
        // This single now value is passed to syncCustomers, purgeDeleted and markSynced, so every
        // row touched in this pass gets the same timestamp.
        val now = E2.a_2.now().d()
        val syncResult = customerSync.syncCustomers(
            response.downloads,
            userId,
            key,
            now
        )
        // Server tombstones are purged only after the downloads have been applied.
        customerSync.purgeDeleted(response.tombstones, now)

        // 3. Konflikte auflösen
        response.conflicts.forEach { conflict ->
            resolveConflict(conflict)
        }

        // 4. Ausstehende Operationen sicher aufräumen
        val conflictEntityIds = response.conflicts.mapNotNull { conflict ->
            conflict.localId ?: conflict.serverId
        }.toSet()

        // Example: pendingIds is {op1, op2} and a conflict names customer C, where op2.entityId is
        // C. Only op1 is deleted, and op2 stays pending so C is uploaded again. Conflict ids fall
        // back to serverId when localId is null.
        syncOperationDao.findPending(userId, "KUNDE", OperationStatus.PENDING)
            .filter { it.id in pendingIds && it.entityId !in conflictEntityIds }
            .forEach { op ->
                syncOperationDao.deleteById(op.id)
            }

        // 5. Tombstones finalisieren
        deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == "KUNDE" }
            .forEach { deleted ->
                deletedEntityDao.markSynced(deleted.entityId, "KUNDE", now)
            }

        // hochgeladen and tombstonesGesendet count what was sent, not what the server accepted.
        // uebernommen and uebersprungen come from syncCustomers.
        return KundenSyncSuccess(
            syncToken = response.syncToken,
            hochgeladen = uploadCount,
            tombstonesGesendet = tombstoneCount,
            geladen = response.downloads.size,
            uebernommen = syncResult.appliedCount,
            uebersprungen = syncResult.skippedCount,
            konflikte = response.conflicts.size
        )
    }

    // The local row is kept but marked dirty and MODIFIED, and its server version is adjusted to
    // the conflict reason.
    private suspend fun resolveConflict(conflict: CustomerConflictDto) {
        // The lookup falls back to serverId when localId is absent. A conflict with neither id is
        // ignored and not logged.
        val localId = conflict.localId ?: conflict.serverId ?: return
        val local = kundeDao.findById(localId)
        if (local == null) {
            // The conflict is still logged when the row no longer exists, with a null local
            // version, but nothing is stored.
            syncLog.onEntrySynced(conflict.localId, conflict.serverId, conflict.reason, null, conflict.serverVersion)
            return
        }
        syncLog.onEntrySynced(conflict.localId, conflict.serverId, conflict.reason, local.serverVersion, conflict.serverVersion)
        // Example: with VERSION_MISMATCH, server version 7 and local version 5, the row gets
        // version 7; if the server version is null, 5 is kept. NOT_FOUND sets 0, which
        // loadLocalChanges treats as a record with no server id.
        val newSyncState = local.copy(
            syncStatus = "MODIFIED",
            isDirty = true,
            serverVersion = when (conflict.reason) {
                "VERSION_MISMATCH" -> conflict.serverVersion ?: local.serverVersion
                "NOT_FOUND" -> 0L
                else -> local.serverVersion
            }
        )
        // The upsert writes the reset state back.
        kundeDao.upsert(newSyncState)
    }

    // Every customer deletion record for the user becomes one tombstone upload, whether or not the
    // customer row still exists.
    private suspend fun loadDeletedKunden(userId: String, key: ByteArray): List<KundenUpload> {
        return deletedEntityDao.findByUserId(userId)
            .filter { it.entityType == "KUNDE" }
            .map { deleted ->
                val local = kundeDao.findById(deleted.entityId)
                KundenUpload(
                    localId = deleted.entityId,
                    serverId = local?.id.takeIf { local != null && local.serverVersion > 0L },
                    serverVersion = local?.serverVersion,
                    kunde = local?.let { KundeEntityMapper.toDomain(it, key, encryption) } ?: run {
                        // Creation and modification time share one timestamp
                        val createdAt = E2.a_2.now()
                        // A placeholder with empty fields fills the required Customer when the row
                        // no longer exists. Only its id matters for the tombstone.
                        Customer(
                            id = deleted.entityId,
                            userId = userId,
                            createdAt = createdAt,
                            lastModified = createdAt,
                            deviceId = "",
                            vorname = "",
                            nachname = "",
                            anamnese = Anamnese()
                        ).copy(clientNonce = "", syncHash = "")
                    }
                )
            }
    }

    // Pending operations are turned into full upload entries, each decrypted into a domain
    // Customer.
    private suspend fun loadLocalChanges(userId: String, key: ByteArray): List<KundenUpload> {
        val syncOps = syncOperationDao.findPending(userId, "KUNDE", OperationStatus.PENDING)
        // DELETE operations are skipped here because deletions travel as tombstones from
        // deletedEntityDao. Ids are not deduplicated, so two pending operations on one customer
        // yield two uploads.
        val changedIds = syncOps
            .filter { it.operationType != OperationType.DELETE }
            .map { it.entityId }

        // Ids whose row is missing or has deletedAt set are dropped silently.
        return changedIds.mapNotNull { id ->
            kundeDao.findById(id)?.takeIf { it.deletedAt == null }
        }.map { local ->
            KundenUpload(
                localId = local.id,
                serverId = local.id.takeIf { local.serverVersion > 0L },
                serverVersion = local.serverVersion.takeIf { it > 0L },
                kunde = KundeEntityMapper.toDomain(local, key, encryption)
            )
        }
    }

    companion object {
        /** Number of customer ids sent in one reconcile request. */
        const val RECONCILE_CHUNK_SIZE = 500
    }
}
