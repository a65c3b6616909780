/*
 * Connects prescription syncing to the shared sync framework. pushLocalChanges reads the stored
 * sync token, the current user id and the master key, then runs the VerordnungSync engine. It maps
 * SyncSuccess to SyncCompleted and SyncFailure to SyncError. The engine downloads through a
 * PrescriptionDownloader that calls back into this adapter's prescriptionSyncApi. requeueOrphans
 * enqueues an outbox update for each of the user's prescriptions that has no pending operation.
 */
package de.obrevex.podologix.features.prescriptions.sync

import api.PrescriptionSyncApi
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncCompleted
import de.obrevex.podologix.core.sync.SyncEngineBase
import de.obrevex.podologix.core.sync.SyncError
import de.obrevex.podologix.core.sync.SyncLogging
import de.obrevex.podologix.core.sync.SyncSource
import de.obrevex.podologix.core.sync.verordnungen.SyncFailure
import de.obrevex.podologix.core.sync.verordnungen.SyncSuccess
import de.obrevex.podologix.core.sync.verordnungen.VerordnungSync
import de.obrevex.podologix.core.sync.verordnungen.VerordnungSyncer
import storage.SecureStorage
import timber.log.Timber

class PrescriptionSyncAdapter(
    private val verordnungDao: VerordnungDao,
    kundeDao: KundeDao,
    deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val outboxWriter: SyncOutboxWriter,
    private val secureStorage: SecureStorage,
    val prescriptionSyncApi: PrescriptionSyncApi,
    encryption: Encryption,
    private val keyProvider: CachedBytes,
) : SyncSource {
    /**
     * The downloader receives this adapter while it is still being constructed. That works because
     * it only reads prescriptionSyncApi, a constructor property, and only when sync is called. The
     * trailing lambda logs each entry under the "VERORDNUNG" tag.
     */
    private val syncEngine =
        VerordnungSync(
            verordnungDao = verordnungDao,
            deletedEntityDao = deletedEntityDao,
            syncOperationDao = syncOperationDao,
            syncer = VerordnungSyncer(verordnungDao, kundeDao, deletedEntityDao, encryption),
            encryption = encryption,
            prescriptionSync = PrescriptionDownloader(this),
        ) { localId, serverId, reason, localVersion, serverVersion ->
            SyncLogging.logEntry("VERORDNUNG", localId, serverId, reason, localVersion, serverVersion)
        }

    /**
     * Evaluates to "verordnung"; this value also labels the adapter in SyncError reports.
     */
    override val sourceName = "VERORDNUNG".lowercase()

    override fun clearLocal() {
        // Resets the token to "0", the same value pushLocalChanges falls back to when none is
        // stored, so the next sync starts from the initial token.
        secureStorage.putString(PrescriptionSyncCompanion.PREF_KEY_RX_SYNC_TOKEN, "0")
    }

    override suspend fun pushLocalChanges(): SyncEngineBase {
        val lastSyncToken = secureStorage.getString(PrescriptionSyncCompanion.PREF_KEY_RX_SYNC_TOKEN) ?: "0"
        val userId = getCurrentUserId()
        // When keyProvider has no data, this throws IllegalStateException before any engine or
        // network call is made.
        val masterKey = keyProvider.data ?: error("Master key not available")
        return when (val result = syncEngine.syncVerordnungen(userId = userId, key = masterKey, syncToken = lastSyncToken)) {
            is SyncSuccess -> {
                // A success without a token leaves the stored token unchanged, so the next run
                // starts from the same token again. The warning logs result.ohneKunde as the
                // number of skipped downloads.
                if (result.syncToken != null) {
                    secureStorage.putString(PrescriptionSyncCompanion.PREF_KEY_RX_SYNC_TOKEN, result.syncToken)
                } else {
                    Timber.w(
                        "PrescriptionSyncAdapter: %d Download(s) übersprungen (Kunde fehlt lokal), Sync-Token bleibt unverändert für Retry",
                        result.ohneKunde,
                    )
                }
                // Both success branches report SyncCompleted, so a missing token is not reported
                // as an error.
                SyncCompleted
            }
            is SyncFailure ->
                SyncError(
                    adapterName = sourceName,
                    message = result.meldung,
                    httpStatus = result.httpStatus,
                    responseBody = result.responseBody,
                )
        }
    }

    /**
     * Returns how many entities got a new outbox entry.
     */
    override suspend fun requeueOrphans(): Int {
        var count = 0
        val userId = getCurrentUserId()
        val entities = verordnungDao.findByUserId(userId)

        for (entity in entities) {
            // The lookup uses the same "VERORDNUNG" type string that enqueueUpdate receives below,
            // so entities queued here are found as pending on the next run.
            val pendingOperation = syncOperationDao.findPendingOperation("VERORDNUNG", entity.id)

            // Only entities without an existing sync operation get a new outbox entry
            if (pendingOperation == null) {
                // For example, with three prescriptions of which one already has a pending
                // operation, two updates are enqueued and 2 is returned.
                outboxWriter.enqueueUpdate(getCurrentUserId(), "VERORDNUNG", entity.id)
                count++
            }
        }
        return count
    }

    /**
     * Reads "user_id" from SecureStorage and throws IllegalStateException when it is absent, which
     * aborts pushLocalChanges and requeueOrphans before any work is done.
     */
    fun getCurrentUserId(): String = secureStorage.getString("user_id") ?: error("No current user")
}
