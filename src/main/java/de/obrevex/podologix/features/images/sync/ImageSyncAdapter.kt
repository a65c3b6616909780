/*
 * Connects the treatment-image sync to the generic sync-source contract. A push reads the stored
 * resume token (default "0"), runs the image syncer with the current user id and master key, and
 * maps its failure or success to a sync result. On success the new token is saved, or the old one
 * is kept when downloads were skipped. A one-time flag is then set once all image files are
 * present locally. Reset writes the token back to "0", and orphan requeue enqueues an update for
 * each local image with no pending operation.
 */
package de.obrevex.podologix.features.images.sync

import crypto.Encryption
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncCompleted
import de.obrevex.podologix.core.sync.SyncError
import de.obrevex.podologix.core.sync.SyncEngineBase as SyncResult
import de.obrevex.podologix.core.sync.SyncSource
import de.obrevex.podologix.core.sync.bilder.PictureSyncFailure
import de.obrevex.podologix.core.sync.bilder.PictureSyncSuccess
import de.obrevex.podologix.core.sync.bilder.TreatmentImageSync
import app.imagestore.EncryptedImageStore
import com.google.crypto.tink.aead.H_2
import logging.Logger2
import api.ImageFileApi
import api.ImageSyncApi
import storage.SecureStorage
import java.util.Locale

/**
 * Adaptiert [TreatmentImageSync] an das [SyncSource]-Interface:
 *  - [clearLocal] setzt den Resume-Token zurück.
 *  - [pushLocalChanges] treibt den Bilder-Sync inkl. Resume und
 *    anschliessendem Datei-Nachlauf.
 *  - [requeueOrphans] reiht lokale Behandlungsbilder ohne
 *    Sync-Operation in die Outbox ein.
 */
class ImageSyncAdapter(
    private val behandlungsbildDao: BehandlungsbildDao,
    behandlungseintragDao: BehandlungseintragDao,
    deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val outboxWriter: SyncOutboxWriter,
    private val secureStorage: SecureStorage,
    internal val imageSyncApi: ImageSyncApi,
    internal val imageFileApi: ImageFileApi,
    internal val imageFileRepository: EncryptedImageStore,
    encryption: Encryption,
    private val keyProvider: CachedBytes,
) : SyncSource {
    /**
     * Lower-cased with the root locale so the name doesn't depend on the device language, e.g.
     * "BEHANDLUNGSBILD" always becomes "behandlungsbild". It serves both as sourceName and as the
     * adapter name in errors.
     */
    private val entityName = ENTITY_TYPE.lowercase(Locale.ROOT)

    /**
     * Built once per adapter, and the file store and remote client are handed this adapter itself.
     */
    private val imageSyncer =
        TreatmentImageSync(
            bildDao = behandlungsbildDao,
            eintragDao = behandlungseintragDao,
            deletedEntityDao = deletedEntityDao,
            syncOperationDao = syncOperationDao,
            fileStore = ImageFileSyncStore(this),
            encryption = encryption,
            remoteClient = ImageSyncRemote(this),
            aead = H_2(25),
        )

    /**
     * Returns how many images were queued, so zero local images gives 0. An image that already has
     * a pending operation is skipped, which keeps the outbox free of duplicate entries.
     */
    override suspend fun requeueOrphans(): Int {
        var queued = 0
        for (bild in behandlungsbildDao.getByUserId(requireUserId())) {
            if (syncOperationDao.findPendingOperation(ENTITY_TYPE, bild.id) == null) {
                outboxWriter.enqueueUpdate(requireUserId(), ENTITY_TYPE, bild.id)
                queued++
            }
        }
        return queued
    }

    /**
     * "0" is the same token a missing preference yields, so the next push starts over. The
     * file-delivery flag is left as it is.
     */
    override fun clearLocal() {
        secureStorage.putString(IMAGE_SYNC_TOKEN_PREF, "0")
    }

    override suspend fun pushLocalChanges(): SyncResult {
        // A missing token and a cleared one both mean "0".
        val token = secureStorage.getString(IMAGE_SYNC_TOKEN_PREF) ?: "0"
        // Throws IllegalStateException before syncing if no user id or master key is available.
        return when (
            val result = imageSyncer.runSync(requireUserId(), requireMasterKey(), token)
        ) {
            is PictureSyncFailure ->
                SyncError(
                    adapterName = entityName,
                    message = result.meldung,
                    httpStatus = result.httpStatus,
                    responseBody = result.responseBody,
                )

            is PictureSyncSuccess -> {
                // Token and file bookkeeping run only on success, so a failure leaves the old
                // token for the next push to resume from.
                finishSuccessfulTransfer(result)
                SyncCompleted
            }
        }
    }

    private suspend fun finishSuccessfulTransfer(result: PictureSyncSuccess) {
        val neuesToken = result.syncToken
        // A null token means some downloads were skipped because their treatment entry isn't local
        // yet. Keeping the old token lets the next run fetch them again.
        if (neuesToken != null) {
            secureStorage.putString(IMAGE_SYNC_TOKEN_PREF, neuesToken)
        } else {
            Logger2.w(
                "ImageSyncAdapter: %d Download(s) übersprungen (Behandlungseintrag " +
                    "fehlt lokal), Sync-Token bleibt unverändert für Retry",
                result.ohneEintrag,
            )
        }
        // Once the flag is set, later runs skip the all-files check.
        if (secureStorage.getBoolean(BILDDATEIEN_NACHGELIEFERT_PREF, false)) {
            return
        }
        // The flag is set only when every file is present; otherwise the check repeats after the
        // next successful push.
        if (imageSyncer.allFilesPresent(requireUserId())) {
            secureStorage.putBoolean(BILDDATEIEN_NACHGELIEFERT_PREF, true)
        }
    }

    override val sourceName: String get() = entityName

    /**
     * Throws IllegalStateException when no user id is stored.
     */
    private fun requireUserId(): String =
        secureStorage.getString(USER_ID_PREF)
            ?: error("No current user")

    /**
     * Throws IllegalStateException when the key provider holds no data.
     */
    private fun requireMasterKey(): ByteArray =
        keyProvider.data ?: error("Master key not available")

    /**
     * The preference keys name secure-storage entries, so renaming one strands any value already
     * stored under the old key.
     */
    private companion object {
        const val ENTITY_TYPE = "BEHANDLUNGSBILD"
        const val IMAGE_SYNC_TOKEN_PREF = "image_sync_token"
        const val BILDDATEIEN_NACHGELIEFERT_PREF = "bilddateien_nachgeliefert_v1"
        const val USER_ID_PREF = "user_id"
    }
}
