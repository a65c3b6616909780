package de.obrevex.podologix.features.dokumente.domain

import android.graphics.Bitmap
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.DokumentDao
import de.obrevex.podologix.core.database.dao.DokumentvorlageDao
import de.obrevex.podologix.core.database.entity.DeletedEntity
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import app.model.DocumentTemplate
import app.model.FormField
import model.SyncStatus
import storage.FileStore
import storage.Signer
import timber.log.Timber
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Coordinates template storage, signing and deletion, so that every local change is queued in the
 * sync outbox and followed by a sync request.
 */
class DokumentService(
    private val vorlageDao: DokumentvorlageDao,
    private val dokumentDao: DokumentDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val outboxWriter: SyncOutboxWriter,
    private val syncScheduler: SyncScheduler,
    private val dateien: FileStore,
    private val unterschreiber: Signer,
    private val encryption: Encryption,
    private val keyProvider: CachedBytes,
) {

    /**
     * The entry goes into the outbox before a sync is scheduled, so the scheduled run can pick up
     * this change.
     */
    private suspend fun queueOutboxAndSync(
        userId: String,
        entityType: String,
        entityId: String,
    ) {
        outboxWriter.enqueueUpdate(userId, entityType, entityId)
        syncScheduler.scheduleImmediateSync()
    }

    // ------- Signieren / Ausfuellen --------------------------------------

    suspend fun signDocument(
        vorlage: DocumentTemplate,
        userId: String,
        stroke: Bitmap,
        deviceId: String,
        unterzeichnerName: String,
        signedAt: String,
    ) = withContext(Dispatchers.Default) {
        // This delegates to signTemplateDocument with this service's dependencies and passes
        // queueOutboxAndSync as the callback for queueing the result.
        signTemplateDocument(
            vorlageDao = vorlageDao, dokumentDao = dokumentDao,
            deletedEntityDao = deletedEntityDao, fileStore = dateien, signer = unterschreiber,
            keyProvider = keyProvider,
            vorlage = vorlage, stroke = stroke, unterzeichnerName = unterzeichnerName,
            signedAt = signedAt, userId = userId, deviceId = deviceId,
            queueOutbox = ::queueOutboxAndSync,
        )
    }

    // ------- Vorlagen-Verwaltung -----------------------------------------

    @OptIn(ExperimentalUuidApi::class)
    suspend fun createVorlage(
        userId: String,
        titel: String,
        pdf: ByteArray,
        felder: List<FormField>,
        beiNeuaufnahme: Boolean,
    ): Result<DocumentTemplate> = withContext(Dispatchers.Default) {
        // Without a key the template can't be stored encrypted, so this fails before any file is
        // written.
        val key = keyProvider.get()
            ?: return@withContext Result.failure(DokumentException(DocumentResult.NoKey))
        // Obergrenze: 10 MiB
        if (pdf.size > 10 * 1024 * 1024) {
            // The limit is checked before page counting; a 10 MiB file (10,485,760 bytes) passes,
            // and one byte more fails.
            return@withContext Result.failure(DokumentException(ZuGross(pdf.size.toLong())))
        }
        val pageCount = unterschreiber.countPages(pdf)
        // A page count of zero is treated as "not a PDF" and returns NoPdf.
        if (pageCount == 0) return@withContext Result.failure(DokumentException(DocumentResult.NoPdf))
        val id = Uuid.random().toString()
        val checksum = dateien.checksum(pdf)
        // The file is written before the database row exists; later failures can leave it without
        // a row.
        val pdfSize = dateien.writeVorlageFile(id, pdf)
        val now = Clock.System.now()
        // The new template sorts after all of this user's templates: if the highest value is 4 it
        // gets 5, and the first template gets 1.
        val reihenfolge = (vorlageDao.getAllOnce(userId).maxOfOrNull { it.reihenfolge } ?: 0) + 1
        // Felder auf den Bereich begrenzen, den das PDF tatsaechlich haelt.
        val clamped = felder.map { feld ->
            feld.copy(page = feld.page.coerceIn(0, pageCount - 1))
        }
        // MODIFIED marks the row for upload on the next sync.
        val vorlage = DocumentTemplate(
            id = id,
            userId = userId,
            createdAt = now,
            titel = titel,
            reihenfolge = reihenfolge,
            beiNeuaufnahme = beiNeuaufnahme,
            istVorlage = true,
            pageCount = pageCount,
            felder = clamped,
            pdfSize = pdfSize,
            checksum = checksum,
            pflichtfeld = true,
            isAbgeschickt = false,
            syncStatus = SyncStatus.MODIFIED,
            syncModifiedAt = now,
        )
        vorlageDao.insert(vorlage.toEntity(key, encryption))
        queueOutboxAndSync(userId, "DOKUMENTVORLAGE", id)
        Timber.d("DokumentService: Vorlage hinterlegt, %d Seiten", pageCount)
        Result.success(vorlage)
    }

    suspend fun deleteVorlage(vorlageId: String): Unit = withContext(Dispatchers.Default) {
        // An unknown id is a silent no-op.
        val entity = vorlageDao.getById(vorlageId) ?: return@withContext
        val nowMs = Clock.System.now().toEpochMilliseconds()
        // The row is only marked deleted, not removed, and a DeletedEntity tombstone with the same
        // timestamp is recorded.
        vorlageDao.markAsDeleted(vorlageId, nowMs)
        dateien.deleteVorlageFile(vorlageId)
        deletedEntityDao.insert(
            DeletedEntity(
                replicationId = vorlageId,
                userId = entity.userId,
                entityType = "DOKUMENTVORLAGE",
                deletedAt = nowMs
            )
        )
        outboxWriter.enqueueDelete(entity.userId, "DOKUMENTVORLAGE", vorlageId)
        syncScheduler.scheduleImmediateSync()
    }

    suspend fun loadVorlage(vorlageId: String): ByteArray? = withContext(Dispatchers.Default) {
        // Returns null when no file exists; otherwise the stored bytes are decrypted.
        dateien.readVorlageFile(vorlageId)?.let { dateien.decrypt(it) }
    }
}
