package de.obrevex.podologix.features.appointments.sync

import api.AppointmentSyncApi
import com.google.crypto.tink.aead.H_2
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncCompleted
import de.obrevex.podologix.core.sync.SyncEngineBase
import de.obrevex.podologix.core.sync.SyncError
import de.obrevex.podologix.core.sync.SyncSource
import de.obrevex.podologix.core.sync.termine.AppointmentSync
import de.obrevex.podologix.core.sync.termine.AppointmentSyncer
import de.obrevex.podologix.core.sync.termine.TermineSyncFailure
import de.obrevex.podologix.core.sync.termine.TermineSyncSuccess
import logging.Logger2
import storage.SecureStorage

/**
 * Adapter für AppointmentSyncer → SyncSource
 *
 * Dieser Adapter erstellt einen AppointmentSyncer mit den benötigten
 * Repository-Dependencies und mappt seine Methoden auf das SyncSource-Interface.
 */

class AppointmentSyncAdapter(
    private val appointmentDao: AppointmentDao,
    kundeDao: KundeDao,
    deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val outboxWriter: SyncOutboxWriter,
    private val secureStorage: SecureStorage,
    internal val appointmentSyncApi: AppointmentSyncApi,
    encryption: Encryption,
    private val keyProvider: CachedBytes
) : SyncSource {

    /**
     * Built during construction, before the properties declared below it are initialised;
     * AppointmentSyncStep(this) receives a partly constructed adapter, so it must not use the API
     * until after construction.
     */
    private val appointmentSyncer = createAppointmentSyncer(kundeDao, deletedEntityDao, encryption)

    /**
     * Erstellt einen AppointmentSyncer mit den korrekten Dependencies
     */
    private fun createAppointmentSyncer(
        kundeDao: KundeDao,
        deletedEntityDao: DeletedEntityDao,
        encryption: Encryption
    ): AppointmentSyncer {
        val syncStep = AppointmentSyncStep(this)
        val dependencyFactory = AppointmentSync(
            appointmentDao,
            kundeDao,
            deletedEntityDao,
            encryption
        )

        return AppointmentSyncer(
            appointmentDao,
            deletedEntityDao,
            syncOperationDao,
            dependencyFactory,
            encryption,
            syncStep,
            H_2(24)
        )
    }

    /**
     * Always "appointment", while the outbox and operation lookups use "APPOINTMENT" in upper
     * case.
     */
    override val sourceName: String = "APPOINTMENT".lowercase()

    override suspend fun requeueOrphans(): Int {
        // Hole alle Termine des aktuellen Users
        val userId = getCurrentUserId()
        val allTermine = appointmentDao.getAllByUserId(userId)

        // Termine ohne bestehende Sync-Operation in die Outbox eintragen
        var pendingCount = 0
        allTermine.forEach { termin ->
            val existingOp = syncOperationDao.findPendingOperation("APPOINTMENT", termin.id)
            if (existingOp == null) {
                // Looks up the user id again for each appointment; a missing "user_id" throws here
                // as well.
                outboxWriter.enqueueUpdate(
                    getCurrentUserId(),
                    "APPOINTMENT",
                    termin.id
                )
                pendingCount++
            }
        }

        // Counts only newly queued appointments, so 5 appointments of which 3 already have
        // operations gives 2.
        return pendingCount
    }

    /**
     * Only the stored token is reset; local appointment rows are left in place, and the next push
     * sends "0" and starts from scratch.
     */
    override fun clearLocal() {
        // Sync-Token zurücksetzen auf "0" (Initial-Sync beim nächsten Mal)
        secureStorage.putString("appointment_sync_token", "0")
    }

    override suspend fun pushLocalChanges(): SyncEngineBase {
        // Lade aktuelles Sync-Token aus SecureStorage (oder verwende "0" für initial)
        val currentSyncToken = secureStorage.getString("appointment_sync_token") ?: "0"

        // Hole currentUserId aus SecureStorage
        val currentUserId = getCurrentUserId()

        // Lade Masterkey
        val masterKeyBytes = keyProvider.data ?: error("Master key not available")

        // Synchronisiere mit aktuellem currentUserId
        val syncResult = appointmentSyncer.syncAppointments(currentUserId, masterKeyBytes, currentSyncToken)

        // Verarbeite Ergebnis, aktualisiere Sync-Token und melde Fehler
        return when (syncResult) {
            is TermineSyncSuccess -> {
                // Sync-Token nur aktualisieren, wenn einer geliefert wurde; sonst bleibt er für einen Retry unverändert.
                if (syncResult.syncToken != null) {
                    // The token is only moved forward on success, so a failed run repeats from the
                    // same token.
                    secureStorage.putString("appointment_sync_token", syncResult.syncToken)
                } else {
                    // ohneKunde counts downloads skipped because no matching customer exists
                    // locally; keeping the old token fetches them again once the customer is
                    // present.
                    Logger2.w("AppointmentSyncAdapter: %d Download(s) übersprungen (Kunde fehlt lokal), Sync-Token bleibt unverändert für Retry", syncResult.ohneKunde)
                }
                SyncCompleted
            }
            is TermineSyncFailure -> {
                // Gib SyncError über das Interface zurück
                SyncError(sourceName, syncResult.meldung, syncResult.httpStatus, syncResult.responseBody)
            }
        }
    }

    /**
     * Lädt die aktuelle User-ID aus SecureStorage
     */
    private fun getCurrentUserId(): String {
        // A missing "user_id" is an error here, not an empty string, so no sync runs without a
        // signed-in user.
        return secureStorage.getString("user_id") ?: throw IllegalStateException("No current user")
    }

    companion object
}
