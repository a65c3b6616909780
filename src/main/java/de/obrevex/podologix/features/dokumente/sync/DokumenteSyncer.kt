/*
 * Sync source for signed documents that delegates the actual exchange with the server to a
 * DokumentSyncer, which reaches the API through a DokumenteApiClient wrapping this instance. Sync
 * progress lives in SecureStorage as a token sent with every push and a flag marking the one-time
 * file upload. A push needs the current user id and the master key, stores the returned token, and
 * only then attempts the file upload. Outbox repair and token reset work on the same storage keys.
 */
package de.obrevex.podologix.features.dokumente.sync

import api.DokumentApi as DokumenteApi

import com.google.crypto.tink.aead.H_2

import crypto.Encryption

import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao as OutboxDao
import de.obrevex.podologix.core.database.dao.UnterschriebenesDokumentDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncCompleted
import de.obrevex.podologix.core.sync.SyncError
import de.obrevex.podologix.core.sync.SyncSource
import de.obrevex.podologix.core.sync.SyncEngineBase as SyncTotals
import de.obrevex.podologix.core.sync.dokumente.DokumentSyncer
import de.obrevex.podologix.core.sync.dokumente.SyncError as SyncFailure
import de.obrevex.podologix.core.sync.dokumente.SyncSuccess

import app.documents.DocumentFileStore as DateiStore

import logging.Logger

import storage.SecureStorage

// Sync-Quelle für unterschriebene Dokumente; die Übertragung selbst übernimmt
// [DokumentSyncer], angebunden über [DokumenteApiClient].
class DokumenteSyncer(
    private val dokumentDao: UnterschriebenesDokumentDao,
    kundeDao: KundeDao,
    deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: OutboxDao,
    private val outboxWriter: SyncOutboxWriter,
    private val secureStorage: SecureStorage,
    val api: DokumenteApi,
    dateien: DateiStore,
    encryption: Encryption,
    private val keyProvider: CachedBytes,
) : SyncSource {
    /**
     * Passing this during construction works because the client only keeps the reference and reads
     * api on each call, and api as a constructor property is already set when this initializer
     * runs.
     */
    private val dokumenteSyncService = DokumentSyncer(
        dokumentDao, kundeDao, deletedEntityDao, syncOperationDao,
        dateien, encryption, DokumenteApiClient(this), H_2(26),
    )

    override val sourceName: String = "UNTERSCHRIEBENES_DOKUMENT".lowercase()

    // Lokale Dokumente ohne offene Sync-Operation in die Outbox stellen.
    override suspend fun requeueOrphans(): Int {
        val userId = currentUserId()
        val offeneAenderungen = dokumentDao.findAllByUser(userId)
        var bestaetigt = 0
        for (zeile in offeneAenderungen) {
            // Documents that already have a pending operation are skipped, so 5 documents with 2
            // pending enqueue 3 updates and return 3, and an empty list returns 0.
            val oeffneOperation = syncOperationDao.findPendingOperation(ENTITY_TYP, zeile.id)
            if (oeffneOperation == null) {
                outboxWriter.enqueueUpdate(currentUserId(), ENTITY_TYP, zeile.id)
                bestaetigt++
            }
        }
        return bestaetigt
    }

    // Reset the sync token to its initial value.
    override fun clearLocal() {
        // This is the same value pushLocalChanges falls back to when no token is stored, so the
        // next push starts from the initial token.
        secureStorage.putString(SYNC_TOKEN_KEY, "0")
    }

    override suspend fun pushLocalChanges(): SyncTotals {
        val sinceToken = secureStorage.getString(SYNC_TOKEN_KEY) ?: "0"
        val userId = currentUserId()
        // A missing user id or master key throws IllegalStateException before any request is made.
        val schluessel = keyProvider.data
            ?: error("Master key not available")
        return when (val result = dokumenteSyncService.syncDokumente(userId, schluessel, sinceToken)) {
            is SyncSuccess -> {
                // Without a new token the stored one stays, so the next push asks again from the
                // same point for the downloads still waiting for their customer.
                result.syncToken?.let { secureStorage.putString(SYNC_TOKEN_KEY, it) }
                    ?: Logger.w("Dokumente: %d Download(s) warten auf ihren Kunden, Sync-Token bleibt stehen", result.ohneKunde)
                // Einmalige Nachlieferung der Dokument-Dateien; das Flag wird
                // nur gesetzt, wenn sie gelungen ist.
                if (!secureStorage.getBoolean(DATEIEN_NACHGELIEFERT_FLAG, false)) {
                    // A false result leaves the flag unset, so the upload is retried after the
                    // next successful sync; a failed sync never reaches this step.
                    val geliefert = dokumenteSyncService.uploadAllFiles(currentUserId())
                    if (geliefert) secureStorage.putBoolean(DATEIEN_NACHGELIEFERT_FLAG, true)
                }
                SyncCompleted
            }
            is SyncFailure -> SyncError(sourceName, result.meldung, result.httpStatus, result.responseBody)
        }
    }

    fun currentUserId(): String =
        secureStorage.getString("user_id") ?: error("No current user")

    companion object {
        const val ENTITY_TYP: String = "UNTERSCHRIEBENES_DOKUMENT"
        const val SYNC_TOKEN_KEY: String = "unterschriebenes_dokument_sync_token"
        // Renaming this key makes it read as false, which runs the one-time file upload again.
        const val DATEIEN_NACHGELIEFERT_FLAG: String = "dokumente_dateien_nachgeliefert_v1"
    }
}
