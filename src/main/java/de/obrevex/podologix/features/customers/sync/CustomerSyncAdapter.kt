package de.obrevex.podologix.features.customers.sync

import api.CustomerSyncApi
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncCompleted
import de.obrevex.podologix.core.sync.SyncEngineBase
import de.obrevex.podologix.core.sync.SyncError
import de.obrevex.podologix.core.sync.SyncLogging
import de.obrevex.podologix.core.sync.SyncSource
import de.obrevex.podologix.core.sync.kunden.CustomerSync
import de.obrevex.podologix.core.sync.kunden.CustomerSyncer
import de.obrevex.podologix.core.sync.kunden.KundenSyncFailure
import de.obrevex.podologix.core.sync.kunden.KundenSyncSuccess
import app.sync.dto.CustomerReconcileRequestDto
import app.sync.dto.CustomerSyncRequestDto
import java.util.Locale
import javax.inject.Inject
import network.toApiResult
import storage.SecureStorage
import timber.log.Timber

/**
 * Adapter-Klasse für den Kunden-Sync-Service.
 *
 * Verbindet lokale Datenbank-Operationen mit der API über einen [CustomerSyncer]. Verwaltet den
 * Sync-Token über [SecureStorage].
 *
 * @property kundeDao DAO für lokale Kundendatenbank-Operationen
 * @property deletedEntityDao DAO für gelöschte Entitäten
 * @property syncOperationDao DAO für Sync-Operationen und Outbox
 * @property outboxWriter Schreibt Änderungen in die Outbox
 * @property secureStorage Verschlüsselter Speicher für Benutzer-ID und Sync-Metadaten
 * @property customerSyncApi API-Schnittstelle für Kunden-Synchronisierung
 * @property encryption Verschlüsselt/entschlüsselt Kundendaten für die Übertragung
 * @property keyProvider Stellt den Master-Schlüssel bereit
 */
class CustomerSyncAdapter @Inject constructor(
    private val kundeDao: KundeDao,
    deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val outboxWriter: SyncOutboxWriter,
    private val secureStorage: SecureStorage,
    private val customerSyncApi: CustomerSyncApi,
    encryption: Encryption,
    private val keyProvider: CachedBytes
) : SyncSource {

    /**
     * Interner Sync-Dienst für Kunden mit Adapter für Sync-Operationen.
     */
    private val syncEngine = CustomerSyncer(
        kundeDao = kundeDao,
        deletedEntityDao = deletedEntityDao,
        syncOperationDao = syncOperationDao,
        customerSync = CustomerSync(kundeDao, deletedEntityDao, encryption),
        encryption = encryption,
        customerSyncClient = CustomerApiCaller(),
        syncLog = { localId, serverId, reason, localVersion, serverVersion ->
            SyncLogging.logEntry("KUNDE", localId, serverId, reason, localVersion, serverVersion)
        }
    )

    /** Quellname der Entität für Logging und Fehlermeldungen. */
    private val entityType = "KUNDE".lowercase(Locale.ROOT)

    /**
     * Interner Adapter für API-Aufrufe, leitet an [customerSyncApi] weiter.
     */
    internal inner class CustomerApiCaller : de.obrevex.podologix.core.sync.kunden.CustomerSyncApiCaller {
        override suspend fun sync(
            request: CustomerSyncRequestDto
        ) = customerSyncApi.syncCustomers(request).toApiResult()
    }

    /**
     * Synchronisiert lokale Änderungen zum Server und importiert Remote-Änderungen.
     *
     * @return [SyncEngineBase] mit Status bei Erfolg oder Fehler
     */
    override suspend fun pushLocalChanges(): de.obrevex.podologix.core.sync.SyncEngineBase {
        // "0" is the token used when none is stored; clearLocal writes the same value, so both
        // cases send the same starting token.
        val token = secureStorage.getString("customer_sync_token") ?: "0"
        val userId = getUserId()
        // A missing master key fails the call with IllegalStateException before any request is
        // made.
        val keyMaterial = keyProvider.data ?: error("Master key not available")
        return when (val result = syncEngine.pushAndPull(userId, keyMaterial, token)) {
            is KundenSyncSuccess -> {
                // The new token is only stored on success; after a failure the next run resends
                // the previous token.
                secureStorage.putString("customer_sync_token", result.syncToken)
                SyncCompleted
            }
            is KundenSyncFailure -> SyncError(entityType, result.meldung, result.httpStatus, result.responseBody)
        }
    }

    /**
     * Trägt lokale Kunden ohne offene Sync-Operation in die Outbox ein und führt ggf. einen
     * Abgleich durch.
     *
     * @return Anzahl der neu eingetragenen Änderungen plus ggf. abgeglichene Kunden
     */
    override suspend fun requeueOrphans(): Int {
        var enqueued = 0
        for (entity in kundeDao.findByUserId(getUserId())) {
            // An entity is only enqueued when findPendingOperation returns null, so no second operation
            // is added next to one that is still pending.
            if (syncOperationDao.findPendingOperation("KUNDE", entity.id) == null) {
                outboxWriter.enqueueUpdate(getUserId(), "KUNDE", entity.id)
                enqueued++
            }
        }
        // The reconcile count is added to the enqueue count; a customer enqueued by both passes is
        // counted twice.
        return reconcileIfDue() + enqueued
    }

    /**
     * Löscht den lokalen Sync-Token.
     */
    override fun clearLocal() {
        // The token is reset to "0", the same start value pushLocalChanges uses when none is
        // stored, so the next sync begins from the start.
        secureStorage.putString("customer_sync_token", "0")
    }

    /**
     * Gibt den Quellnamen für Logging zurück.
     *
     * @return Name der Entität ("kunde")
     */
    override val sourceName: String get() = entityType

    /**
     * Holt die Benutzer-ID aus dem sicheren Speicher.
     *
     * @return Benutzer-ID
     * @throws IllegalStateException falls kein Benutzer vorhanden
     */
    private fun getUserId(): String {
        return secureStorage.getString("user_id")
            ?: error("No current user")
    }

    /**
     * Gleicht die lokalen Kunden-IDs höchstens einmal pro Tag mit dem Server ab. Dem Server
     * unbekannte Kunden werden als geändert markiert und, falls noch keine Sync-Operation offen
     * ist, in die Outbox eingetragen. Fehler werden geloggt, brechen den Sync aber nicht ab.
     *
     * @return Anzahl der dem Server unbekannten lokalen Kunden, bei Fehler 0
     */
    internal suspend fun reconcileIfDue(): Int {
        // The difference is measured against the wall clock. If the clock is set back, now -
        // lastCheck goes negative and the reconcile is skipped until the day has passed again.
        val now = System.currentTimeMillis()
        val lastCheck = secureStorage.getString("customer_last_reconcile")?.toLongOrNull() ?: 0L
        // höchstens einmal pro Tag (24 h in Millisekunden)
        if (now - lastCheck < 86_400_000L) return 0

        // Any exception in the block (lookup, request, DB write) is logged and yields 0; the
        // timestamp is then not stored, so the next call retries the reconcile.
        return try {
            var markedAsUnknown = 0
            // IDs go to the server in chunks of RECONCILE_CHUNK_SIZE; an empty ID list sends no
            // request but still stores the timestamp.
            kundeDao.findActiveUserIds(getUserId()).chunked(CustomerSyncer.RECONCILE_CHUNK_SIZE)
                .forEach { chunk ->
                    val unknownIds = customerSyncApi.reconcileCustomers(CustomerReconcileRequestDto(chunk)).body()?.unknown
                        ?: emptyList()
                    // A missing response body, or a body without unknown IDs, counts as no unknown
                    // customers. IDs not found locally are skipped and not counted.
                    unknownIds.forEach { kundeId ->
                        kundeDao.findById(kundeId)?.let { entity ->
                            val unknownEntity = entity.copy(
                                syncStatus = "MODIFIED",
                                isDirty = true,
                                lastSyncedAt = 0L
                            )
                            // The customer is stored as MODIFIED and dirty with lastSyncedAt reset
                            // to 0, even when an operation is already pending and nothing new is
                            // enqueued.
                            kundeDao.upsert(unknownEntity)
                            if (syncOperationDao.findPendingOperation("KUNDE", kundeId) == null) {
                                outboxWriter.enqueueUpdate(getUserId(), "KUNDE", kundeId)
                            }
                            markedAsUnknown++
                        }
                    }
                }
            // The timestamp is only stored after every chunk has been handled, so a partial run is
            // repeated in full on the next call.
            secureStorage.putString("customer_last_reconcile", now.toString())
            if (markedAsUnknown > 0) {
                Timber.w("CustomerSyncAdapter: %d Kunden waren dem Server unbekannt", markedAsUnknown)
            }
            markedAsUnknown
        } catch (e: Exception) {
            Timber.w(e, "CustomerSyncAdapter: Serverabgleich fehlgeschlagen")
            0
        }
    }

    companion object {
        const val SYNC_PRIORITY = 0
    }
}
