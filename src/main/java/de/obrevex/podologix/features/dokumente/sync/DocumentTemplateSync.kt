/*
 * Acts as the sync source for document templates by handing the work to a
 * DokumentvorlageSyncService, which gets this class's DAOs, file store, encryption and a
 * DocumentFileClient bound back to this instance. pushLocalChanges reads the user id and sync
 * token from SecureStorage and the key bytes from keyProvider, then runs the service. After a
 * successful run it stores any new token. Until a stored flag is set, it also uploads the changed
 * template files. clearLocal resets only the token.
 */
package de.obrevex.podologix.features.dokumente.sync

import api.DokumentApi as DokumenteApi
import com.google.crypto.tink.aead.H_2
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.SyncOperationDao as OutboxDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao as TerminDao
import de.obrevex.podologix.core.database.dao.DokumentvorlageDao as VerordnungDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncSource
import de.obrevex.podologix.core.sync.dokumente.DokumentvorlageSyncService
import app.documents.DocumentFileStore as DateiSpeicher
import storage.SecureStorage
import java.util.Locale

class DocumentTemplateSync(
    private val vorlageDao: VerordnungDao,
    deletedEntityDao: TerminDao,
    private val syncOperationDao: OutboxDao,
    private val outboxWriter: SyncOutboxWriter,
    private val secureStorage: SecureStorage,
    val api: DokumenteApi,
    dateien: DateiSpeicher,
    encryption: Encryption,
    private val keyProvider: CachedBytes,
) : SyncSource {
    /**
     * Passing this works here because api is a constructor property and is already set when this
     * initializer runs. The client reads api only when its methods are called.
     */
    private val documentSync =
        DokumentvorlageSyncService(
            vorlageDao,
            deletedEntityDao,
            syncOperationDao,
            dateien,
            encryption,
            DocumentFileClient(this),
            H_2(27),
        )

    /**
     * This throws IllegalStateException when no user id is stored, so each sync entry point fails
     * before touching the database.
     */
    fun getCurrentUserId(): String =
        secureStorage.getString("user_id") ?: error("No current user")

    /**
     * This yields "dokumentvorlage". Locale.ROOT keeps the result the same whatever the device
     * language.
     */
    override val sourceName: String = ENTITY_TYPE.lowercase(Locale.ROOT)

    // Queues every template of the current user that has no pending sync operation.
    override suspend fun requeueOrphans(): Int {
        val userId = getCurrentUserId()
        var count = 0
        // Templates that already have a pending operation are skipped, so repeated calls add no
        // duplicates. For example, 5 templates with 2 pending give a count of 3.
        vorlageDao.getAllByUserId(userId).forEach { entity ->
            if (syncOperationDao.findPendingOperation(ENTITY_TYPE, entity.id) == null) {
                outboxWriter.enqueueUpdate(getCurrentUserId(), ENTITY_TYPE, entity.id)
                count++
            }
        }
        return count
    }

    override suspend fun pushLocalChanges(): de.obrevex.podologix.core.sync.SyncEngineBase {
        val userId = getCurrentUserId()
        // A missing token falls back to "0", the same value clearLocal writes. A never-synced
        // source and a cleared one therefore send the same token.
        val syncToken = secureStorage.getString(SYNC_TOKEN_KEY) ?: "0"
        // A missing key aborts before any network or database work.
        val keyBytes = keyProvider.data ?: throw IllegalStateException("Master key not available")
        return when (val result = documentSync.syncVorlagen(userId, keyBytes, syncToken)) {
            is de.obrevex.podologix.core.sync.dokumente.SyncSuccess -> {
                // The token is saved only when the server returns one; otherwise the previous
                // token stays.
                result.syncToken?.let { token ->
                    secureStorage.putString(SYNC_TOKEN_KEY, token)
                }
                // Once the flag is true, later syncs return right away and skip the upload.
                val delivered = secureStorage.getBoolean(DATEIEN_NACHGELIEFERT_KEY, false)
                if (delivered) {
                    return de.obrevex.podologix.core.sync.SyncCompleted
                }
                // The template files are uploaded once; the flag is only set after a successful upload.
                val ok = documentSync.uploadChangedFiles(getCurrentUserId())
                // On failure the flag stays false, so the next successful sync tries again. The
                // result is SyncCompleted either way.
                if (ok) {
                    secureStorage.putBoolean(DATEIEN_NACHGELIEFERT_KEY, true)
                }
                de.obrevex.podologix.core.sync.SyncCompleted
            }
            is de.obrevex.podologix.core.sync.dokumente.SyncError -> {
                // The service error is mapped to the engine's SyncError tagged with sourceName,
                // keeping the message, HTTP status and response body.
                de.obrevex.podologix.core.sync.SyncError(
                    sourceName,
                    result.meldung,
                    result.httpStatus,
                    result.responseBody,
                )
            }
        }
    }

    /**
     * Only the token is reset. The file-delivery flag and the stored templates are left untouched.
     */
    override fun clearLocal() {
        secureStorage.putString(SYNC_TOKEN_KEY, "0")
    }

    companion object {
        private const val ENTITY_TYPE = "DOKUMENTVORLAGE"
        private const val SYNC_TOKEN_KEY = "dokumentvorlage_sync_token"
        private const val DATEIEN_NACHGELIEFERT_KEY = "dokumentvorlagen_dateien_nachgeliefert_v1"
    }
}
