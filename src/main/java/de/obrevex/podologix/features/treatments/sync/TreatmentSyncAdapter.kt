package de.obrevex.podologix.features.treatments.sync

import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncCompleted
import de.obrevex.podologix.core.sync.SyncEngineBase
import de.obrevex.podologix.core.sync.SyncError
import de.obrevex.podologix.core.sync.SyncSource
import de.obrevex.podologix.core.sync.behandlungen.BehandlungSyncer
import de.obrevex.podologix.core.sync.behandlungen.TreatmentSyncFailure
import de.obrevex.podologix.core.sync.behandlungen.TreatmentSyncSuccess
import de.obrevex.podologix.core.sync.behandlungen.TreatmentSyncer
import de.obrevex.podologix.core.sync.behandlungen.TreatmentValidator
import de.obrevex.podologix.features.settings.sync.SyncLogger

import storage.SecureStorage
import logging.Logger2
import crypto.Encryption

import api.TreatmentSyncApi

/**
 * Adapter implementing SyncSource for Behandlungen (treatments) domain.
 * Coordinates treatment-specific sync logic and manages treatment table.
 *
 * @see SyncSource for interface contract
 */
class TreatmentSyncAdapter(
    private val behandlungseintragDao: BehandlungseintragDao,
    kundeDao: KundeDao,
    appointmentDao: AppointmentDao,
    verordnungDao: VerordnungDao,
    deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val outboxWriter: SyncOutboxWriter,
    private val secureStorage: SecureStorage,
    val treatmentSyncApi: TreatmentSyncApi,
    encryption: Encryption,
    private val keyProvider: CachedBytes,
) : SyncSource {
    companion object {
        private const val ENTITY_TYPE = "BEHANDLUNGSEINTRAG"
        private const val TREATMENT_SYNC_TOKEN = "treatment_sync_token"
    }

    private val syncEngine: TreatmentSyncer =
        TreatmentSyncer(
            treatmentDao = behandlungseintragDao,
            deletedEntityDao = deletedEntityDao,
            syncOperationDao = syncOperationDao,
            behandlungSyncer = BehandlungSyncer(
                behandlungseintragDao = behandlungseintragDao,
                kundeDao = kundeDao,
                deletedEntityDao = deletedEntityDao,
                encryption = encryption,
                validator = TreatmentValidator(appointmentDao, verordnungDao),
            ),
            encryption = encryption,
            treatmentSync = TreatmentSyncFetcher(this),
            syncLog = SyncLogger(1),
        )

    /**
     * "behandlungseintrag", used both as the source name and as the table name in SyncError.
     */
    private val tableName = ENTITY_TYPE.lowercase()

    /**
     * Runs the treatment sync with the stored sync token.
     * On success the new sync token is stored; without a token the old one is kept for a retry.
     */
    override suspend fun pushLocalChanges(): SyncEngineBase {
        // Without a stored token the sync starts from "0", the same value clearLocal writes for a
        // full cycle.
        val syncToken = secureStorage.getString(TREATMENT_SYNC_TOKEN) ?: "0"
        val userId = getCurrentUserId()
        // Fails with IllegalStateException before any network call if no master key is available.
        val masterKey = checkNotNull(keyProvider.data) { "Master key not available" }

        return when (val result = syncEngine.syncTreatments(userId, masterKey, syncToken)) {
            is TreatmentSyncSuccess -> {
                // A null token means some downloads were skipped because their customer is missing
                // locally; keeping the old token makes the next run fetch them again.
                if (result.syncToken != null) {
                    secureStorage.putString(TREATMENT_SYNC_TOKEN, result.syncToken)
                } else {
                    Logger2.w(
                        "TreatmentSyncAdapter: %d Download(s) übersprungen (Kunde fehlt lokal), Sync-Token bleibt unverändert für Retry",
                        result.ohneKunde,
                    )
                }
                // Skipped downloads still count as a completed sync, only the token stays
                // unchanged.
                SyncCompleted
            }
            is TreatmentSyncFailure ->
                SyncError(
                    adapterName = tableName,
                    message = result.meldung,
                    httpStatus = result.httpStatus,
                    responseBody = result.responseBody,
                )
        }
    }

    /**
     * Enqueues an outbox entry for every treatment of the current user
     * that has no sync operation yet.
     *
     * @return number of enqueued entries
     */
    override suspend fun requeueOrphans(): Int {
        val userId = getCurrentUserId()
        // Loads every treatment of the user, so the cost grows with one sync-operation lookup per
        // treatment.
        val allTreatments = behandlungseintragDao.getAllByUser(userId)

        var enqueuedCount = 0

        for (treatment in allTreatments) {
            val existingOp = syncOperationDao.findPendingOperation(ENTITY_TYPE, treatment.id)

            // Treatments that already have a sync operation are skipped, so repeated calls do not
            // enqueue duplicates; an empty list returns 0.
            if (existingOp == null) {
                // No sync operation yet - enqueue one
                outboxWriter.enqueueUpdate(
                    getCurrentUserId(),
                    ENTITY_TYPE,
                    treatment.id,
                )
                enqueuedCount++
            }
        }

        return enqueuedCount
    }

    /**
     * Resets the treatment sync token to "0" for the next full sync cycle.
     */
    override fun clearLocal() {
        // Writes "0" instead of removing the key, so the next push runs a full sync.
        secureStorage.putString(TREATMENT_SYNC_TOKEN, "0")
    }

    /**
     * Get source name for logging and metrics.
     *
     * @return "behandlungseintrag" - identifies this source
     */
    override val sourceName: String get() = tableName

    /**
     * Retrieve current authenticated user ID from secure storage.
     *
     * @return Current user ID
     * @throws IllegalStateException if no user is logged in
     */
    private fun getCurrentUserId(): String =
        checkNotNull(secureStorage.getString("user_id")) { "No current user" }
}
