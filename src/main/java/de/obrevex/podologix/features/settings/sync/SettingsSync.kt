/*
 * Adapts the settings sync engine to SyncSource. The constructor wires EinstellungenSync to the
 * DAOs, the outbox, encryption, a downloader whose callback queues an update, SyncExecutor for
 * network calls and SyncLogger(0) for status. pushLocalChanges runs the engine with the user id,
 * the master key and a token from secure storage, and saves the new token on success. clearLocal
 * resets that token, and requeueOrphans queues an update for a settings row that has no pending
 * operation.
 */
package de.obrevex.podologix.features.settings.sync

import api.SettingsSyncApi
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncCompleted
import de.obrevex.podologix.core.sync.SyncEngineBase
import de.obrevex.podologix.core.sync.SyncError
import de.obrevex.podologix.core.sync.SyncSource
import de.obrevex.podologix.core.sync.einstellungen.EinstellungenDownloader
import de.obrevex.podologix.core.sync.einstellungen.EinstellungenSync
import de.obrevex.podologix.core.sync.einstellungen.SyncFailure
import de.obrevex.podologix.core.sync.einstellungen.SyncSuccess
import storage.SecureStorage

class SettingsSync(
    val einstellungenDao: EinstellungenDao,
    val syncOperationDao: SyncOperationDao,
    val outboxWriter: SyncOutboxWriter,
    val secureStorage: SecureStorage,
    val settingsSyncApi: SettingsSyncApi,
    encryption: Encryption,
    val keyProvider: CachedBytes,
) : SyncSource {
    /**
     * Lowercased once, giving "einstellungen", which is reported as adapterName in SyncError;
     * outbox entries keep the upper-case entity type.
     */
    override val sourceName: String = "EINSTELLUNGEN".lowercase()

    /**
     * SyncExecutor(this) works here because it reads settingsSyncApi only when sync is called, and
     * that constructor property is assigned before this initializer runs. The downloader's
     * callback uses the user id as entity id, so each user has one settings entity.
     */
    internal val syncEngine = EinstellungenSync(
        einstellungenDao = einstellungenDao,
        syncOperationDao = syncOperationDao,
        outbox = outboxWriter,
        encryption = encryption,
        operationBatcher = EinstellungenDownloader(
            einstellungenDao = einstellungenDao,
            encryption = encryption,
            syncCallback = { userId ->
                outboxWriter.enqueueUpdate(
                    userId = userId,
                    entityType = "EINSTELLUNGEN",
                    entityId = userId,
                )
            },
        ),
        syncApi = SyncExecutor(this),
        syncStatusRecorder = SyncLogger(0),
    )

    /**
     * Returns the number of updates enqueued: 0 without a local settings row or when an operation
     * is pending, 1 when an update was queued.
     */
    override suspend fun requeueOrphans(): Int {
        val currentUserId = getCurrentUserId()
        val existing = einstellungenDao.findByUserId(currentUserId)
        if (existing == null) {
            // Keine lokale Einstellungszeile vorhanden.
            return 0
        }
        // The lookup uses the same type and id as the enqueue below, so an update that is already
        // pending blocks a duplicate.
        val ops = syncOperationDao.findPendingOperation(
            entityType = "EINSTELLUNGEN",
            entityId = getCurrentUserId()
        )
        if (ops == null) {
            outboxWriter.enqueueUpdate(
                userId = getCurrentUserId(),
                entityType = "EINSTELLUNGEN",
                entityId = getCurrentUserId(),
            )
            return 1
        }
        return 0
    }

    /**
     * Writes "0", the token pushLocalChanges assumes when none is stored, so the next push starts
     * like the first one; local rows are left untouched.
     */
    override fun clearLocal() {
        secureStorage.putString(KEY_SETTINGS_SYNC_TOKEN, "0")
    }

    override suspend fun pushLocalChanges(): SyncEngineBase {
        val token = secureStorage.getString(KEY_SETTINGS_SYNC_TOKEN) ?: "0"
        // Throws IllegalStateException before the engine runs when the master key or the user id
        // is missing.
        return when (val result = syncEngine.runSync(getCurrentUserId(), checkNotNull(keyProvider.data) { "Master key not available" }, token)) {
            is SyncSuccess -> {
                // Only a success advances the token; after a failure the old token stays, and the
                // next run repeats from it.
                secureStorage.putString(KEY_SETTINGS_SYNC_TOKEN, result.syncToken)
                SyncCompleted
            }
            is SyncFailure -> SyncError(
                adapterName = sourceName,
                message = result.meldung,
                httpStatus = result.httpStatus,
                responseBody = result.responseBody,
            )
        }
    }

    fun getCurrentUserId(): String {
        return secureStorage.getString("user_id")
            ?: error("No current user")
    }

    companion object {
        private const val KEY_SETTINGS_SYNC_TOKEN = "settings_sync_token"
    }
}
