/*
 * Runs one sync pass for a logged-in user across a set of adapters and publishes the outcome as
 * observable state. A call to sync first goes through a mutex, so only one pass runs at a time.
 * Each pass requeues orphaned records per adapter, then asks every adapter to push its local
 * changes. Right after the "kunde" adapter, it cleans up deleted customers. The pass then builds a
 * human-readable summary from adapter failures or leftover outbox entries and writes it, with the
 * timestamps, into the shared state flow.
 */
package de.obrevex.podologix.core.sync

import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.SyncStateDao
import de.obrevex.podologix.core.database.repository.CustomerDeletionRepository
import de.obrevex.podologix.core.network.interceptor.TokenRefreshAuthenticator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Orchestriert den Sync-Durchlauf über alle registrierten [SyncSource]-Adapter.
 *
 * Ablauf:
 * 1. Liegengebliebene Datensätze je Adapter wieder einreihen
 * 2. Remote-Daten je Adapter abholen (nach dem Kunden-Adapter werden gelöschte Kunden bereinigt)
 * 3. Zustand und Zusammenfassung des Durchlaufs melden
 */
class SyncEngine(
    database: PodologixDatabase,
    private val syncOperationDao: SyncOperationDao,
    syncStateDao: SyncStateDao,
    deletedEntityDao: DeletedEntityDao,
    private val adapters: Set<SyncSource>,
    private val kundeLoeschung: CustomerDeletionRepository,
) {

    /**
     * Starts as IDLE and is only written by runSync; every write uses copy, so fields a step does
     * not touch keep their previous values.
     */
    private val _state = MutableStateFlow(SyncState.IDLE)
    val state: StateFlow<SyncState> = _state.asStateFlow()

    /**
     * Filled from SyncRunReport at the end of a pass that completes, not from the local failure
     * list built in runSync.
     */
    private val _adapterErrors = MutableStateFlow<List<SyncError>>(emptyList())
    val adapterErrors: StateFlow<List<SyncError>> = _adapterErrors.asStateFlow()

    private val syncMutex = Mutex()

    @JvmField internal val syncTables = listOf(
        "kunde",
        "appointment",
        "verordnung",
        "behandlungseintrag",
        "behandlungsbild",
        "dokumentvorlage",
        "unterschriebenes_dokument",
        "einstellungen",
    )

    /**
     * Setzt die Sync-Token aller Adapter zurück.
     */
    suspend fun resetSyncTokens() {
        // Adapters are visited in the same comparator order as a sync pass; a failing adapter is
        // logged and the loop moves on to the next.
        for (adapter in adapters.sortedWith(SyncOrderComparator(this))) {
            try {
                adapter.clearLocal()
            } catch (t: Throwable) {
                Timber.w(t, "SyncEngine: Token-Reset für %s fehlgeschlagen", adapter.sourceName)
            }
        }
        Timber.i("SyncEngine: Alle Sync-Token zurückgesetzt")
    }

    suspend fun sync(userId: String?): Boolean {
        if (userId == null) {
            Timber.i("SyncEngine: Kein Benutzer eingeloggt, überspringe Sync.")
            return false
        }
        // A call made while another pass holds the mutex returns false right away instead of
        // queuing; the withLock below still serializes passes.
        if (syncMutex.isLocked) {
            Timber.i("SyncEngine: Sync-Durchlauf bereits aktiv, überspringe parallelen Aufruf.")
            return false
        }
        return syncMutex.withLock {
            runSync(userId)
        }
    }

    /**
     * Bereinigt lokal alles, was zu inzwischen gelöschten Kunden gehört – die
     * Abarbeitung der Löschliste übernimmt das [CustomerDeletionRepository].
     *
     * Läuft direkt nach dem Pull des Kunden-Adapters. Fehler werden nur protokolliert.
     */
    internal suspend fun cleanupDeletedCustomers(userId: String) {
        try {
            // Passes the current wall-clock time alongside the user id; cancellation is rethrown
            // so the enclosing coroutine can stop, while any other error only logs and lets the
            // adapter loop continue.
            kundeLoeschung.deleteCustomer(userId, System.currentTimeMillis())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "SyncEngine: Bereinigung geloeschter Kunden fehlgeschlagen")
        }
    }

    private suspend fun runSync(userId: String): Boolean {
        _state.value = _state.value.copy(isSyncing = true, lastError = null)
        return try {
            // Clears the per-run report, because rejectedEntries and adapterErrors are read from
            // it later in this same pass.
            SyncRunReport.reset()
            // Offene Vorgänge vor dem Durchlauf zählen; -1, wenn die Abfrage scheitert.
            val pendingBefore = runCatching { syncOperationDao.pendingList(userId).size }.getOrDefault(-1)
            // Liegengebliebene Datensätze je Adapter wieder einreihen.
            var pushedTotal = 0
            val sortedAdapters = adapters.sortedWith(SyncOrderComparator(this))

            for (adapter in sortedAdapters) {
                try {
                    // The returned count is the number of records requeued; pushedTotal only feeds
                    // the "wieder eingereiht" figure in the summary.
                    val pushed = adapter.requeueOrphans()
                    pushedTotal += pushed
                    if (pushed > 0) {
                        Timber.i("SyncEngine: %d liegengebliebene %s-Datensätze wieder eingereiht", pushed, adapter.sourceName)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e, "SyncEngine: Waisensuche für %s fehlgeschlagen", adapter.sourceName)
                }
            }
            // Pull (tolerant gegenüber Adapterfehlern)
            val adapterResults = sortedAdapters.map { adapter ->
                try {
                    // Cleanup runs only if the "kunde" adapter's push returned normally; if it
                    // threw, the catch below skips the cleanup for this pass.
                    val result = adapter.pushLocalChanges()
                    if (adapter.sourceName == "kunde") {
                        cleanupDeletedCustomers(userId)
                    }
                    result
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.e(e, "SyncEngine: Adapter %s ist mit Exception ausgestiegen", adapter.sourceName)
                    // Exception-based failures never carry an HTTP status or body, so they show up
                    // without "HTTP" in the summary.
                    SyncError(
                        adapterName = adapter.sourceName,
                        message = e.message ?: "Unbekannter Fehler",
                        httpStatus = null,
                        responseBody = null,
                    )
                }
            }

            // Any adapter result that is itself a SyncError counts as a failure, whether the
            // adapter returned it or the catch above built it.
            val failures = adapterResults.filterIsInstance<SyncError>()
            for (failure in failures) {
                Timber.w("SyncEngine: Adapter %s fehlgeschlagen (HTTP %d): %s", failure.adapterName, failure.httpStatus ?: -1, failure.message)
            }

            // Example: two failures both with null status give true; one null and one 500 give
            // false; no failures give false.
            val isConnectivityError = failures.isNotEmpty() && failures.all { it.httpStatus == null }

            // Nach dem Durchlauf noch offene Vorgänge; leer, wenn die Abfrage scheitert.
            val pendingLeft = runCatching { syncOperationDao.pendingList(userId) }.getOrDefault(emptyList())

            val summary = when {
                failures.isNotEmpty() ->
                    buildString {
                        appendLine("Fehler bei ${failures.size} Adapter(n):")
                        // The token-refresh hint is added only when every failure is a 401, e.g.
                        // all adapters rejected with an expired token.
                        if (failures.all { it.httpStatus == 401 }) {
                            val lastRefreshFailure = TokenRefreshAuthenticator.lastRefreshFailure
                            if (lastRefreshFailure != null) {
                                appendLine("Token-Erneuerung fehlgeschlagen: $lastRefreshFailure")
                            }
                        }
                        failures.forEach { failure ->
                            val status = failure.httpStatus?.let { " HTTP $it" } ?: ""
                            appendLine("• ${failure.adapterName}$status: ${failure.message}")
                            // Bodies up to 500 characters are shown whole; an 800-character body
                            // is cut to its first 500 characters followed by an ellipsis.
                            if (!failure.responseBody.isNullOrBlank() && failure.responseBody.length <= 500) {
                                appendLine("  Server: ${failure.responseBody}")
                            } else if (!failure.responseBody.isNullOrBlank()) {
                                appendLine("  Server: ${failure.responseBody.take(500)}…")
                            }
                        }
                    }.trim()

                // Keine Adapterfehler, aber Vorgänge sind in der Outbox liegengeblieben.
                pendingLeft.isNotEmpty() -> buildString {
                    appendLine("Sync lief durch, aber ${pendingLeft.size} Vorgänge blieben offen:")
                    appendLine("Vorher offen: $pendingBefore · wieder eingereiht: $pushedTotal · danach offen: ${pendingLeft.size}")
                    // Grouping by entityType/operationType/status and sorting the keys gives a
                    // stable order; for example, three pending "kunde/UPDATE/PENDING" entries
                    // become a single line with count 3.
                    pendingLeft.groupBy { "${it.entityType}/${it.operationType}/${it.status}" }
                        .toSortedMap()
                        .forEach { (key, items) -> appendLine("• $key: ${items.size}") }
                    val rejected = SyncRunReport.rejectedEntries()
                    if (rejected.isNotEmpty()) {
                        appendLine("Vom Server abgewiesen:")
                        rejected.forEach { appendLine("• $it") }
                    }
                    val oldest = pendingLeft.minByOrNull { it.createdAt }
                    if (oldest != null) {
                        // Integer division by a day in milliseconds rounds down, so an entry
                        // created 36 hours ago reports 1 day.
                        val days = (System.currentTimeMillis() - oldest.createdAt) / 86_400_000L
                        appendLine("Ältester Vorgang: vor $days Tag(en)")
                    }
                }.trim()

                else -> null
            }

            // Fehlerliste des Durchlaufs veröffentlichen
            _adapterErrors.value = SyncRunReport.adapterErrors()

            // lastSuccessTimestamp advances only when no adapter failed; a null summary clears any
            // earlier lastError.
            _state.value = _state.value.copy(
                isSyncing = false,
                lastSuccessTimestamp = if (failures.isEmpty()) System.currentTimeMillis() else _state.value.lastSuccessTimestamp,
                lastError = summary,
                lastErrorIsConnectivity = isConnectivityError,
            )

            // Erfolg heißt: kein Adapter ist gescheitert.
            failures.isEmpty()
        } catch (e: CancellationException) {
            // On cancellation, only the syncing flag is reset before rethrowing; lastError and the
            // other fields keep their earlier values.
            _state.value = _state.value.copy(isSyncing = false)
            throw e
        } catch (e: Exception) {
            Timber.e(e, "SyncEngine: Sync-Durchlauf fehlgeschlagen")
            // An unexpected error outside the per-adapter catches ends the pass with false.
            // lastError takes the exception message, which may be null, and adapterErrors is left
            // unchanged.
            _state.value = _state.value.copy(isSyncing = false, lastError = e.message)
            false
        }
    }
}
