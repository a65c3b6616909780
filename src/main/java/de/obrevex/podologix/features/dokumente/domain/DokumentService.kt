/*
 * Creates, deletes and loads PDF document templates, and hands signing, loading, deleting and
 * updating of signed documents to helper classes that receive this service and use its
 * dependencies. Creating a template checks the key, size and page count, writes the file, stores
 * an encrypted row, queues an outbox update and schedules a sync. Deleting a template marks the
 * row deleted, removes the file, records a tombstone, queues a delete and schedules a sync.
 * Loading reads the stored template bytes and decrypts them through the file store.
 */
package de.obrevex.podologix.features.dokumente.domain

import android.graphics.Bitmap
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.UnterschriebenesDokumentDao
import de.obrevex.podologix.core.database.dao.DokumentvorlageDao
import de.obrevex.podologix.core.database.entity.DeletedEntity
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.SyncScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import app.documents.DocumentFileStore
import app.documents.PdfStamper
import app.entity.mapping.fromDomain
import app.model.Dokumentvorlage as DocumentTemplate
import app.model.UnterschriebenesDokument
import de.obrevex.podologix.core.common.model.Formularfeld as FormField
import app.model.SyncStatus
import timber.log.Timber
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Every field except unterschreiber is internal, so the helper classes that are given this service
 * can reach them within the module; unterschreiber is used here only to count pages.
 */
class DokumentService(
    internal val vorlageDao: DokumentvorlageDao,
    internal val dokumentDao: UnterschriebenesDokumentDao,
    internal val deletedEntityDao: DeletedEntityDao,
    internal val outboxWriter: SyncOutboxWriter,
    internal val syncScheduler: SyncScheduler,
    internal val fileStore: DocumentFileStore,
    private val unterschreiber: PdfStamper,
    internal val encryption: Encryption,
    internal val keyProvider: CachedBytes,
) {

    /**
     * Shared by createVorlage and the signing helper after a local write: it queues an update for
     * the entity, then asks for an immediate sync.
     */
    internal suspend fun queueOutboxAndSync(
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
        kundenId: String,
        unterschrift: Bitmap?,
        geraetname: String,
        ort: String,
        unterschreibendePerson: String,
    ): Result<UnterschriebenesDokument> = withContext(Dispatchers.Default) {
        // The body is SignTemplateDocument, run with this service's dependencies; it queues the
        // result through queueOutboxAndSync.
        SignTemplateDocument(this@DokumentService, vorlage, unterschrift, ort, unterschreibendePerson, kundenId, geraetname)()
    }

    /** Templates a customer has still to sign ([LoadTemplatesForCustomer]). */
    suspend fun loadTemplatesForCustomer(kundeId: String, nurNeuaufnahme: Boolean, userId: String): List<DocumentTemplate> =
        LoadTemplatesForCustomer(this, kundeId, nurNeuaufnahme, userId)()

    /** The decrypted PDF of a signed document ([LoadSignedDocumentBytes]). */
    suspend fun loadSignedDocumentBytes(dokumentId: String): ByteArray? = LoadSignedDocumentBytes(this, dokumentId)()

    /** Deletes a signed document ([DeleteSignedDocumentAction]). */
    suspend fun deleteSignedDocument(dokumentId: String) = DeleteSignedDocumentAction(this, dokumentId)()

    /** Saves a changed template and queues it ([MarkTemplateUsed]). */
    suspend fun updateVorlage(vorlage: DocumentTemplate): Boolean = MarkTemplateUsed(this, vorlage)()

    // ------- Vorlagen-Verwaltung -----------------------------------------

    @OptIn(ExperimentalUuidApi::class)
    suspend fun createVorlage(
        userId: String,
        titel: String,
        pdf: ByteArray,
        felder: List<FormField>,
        beiNeuaufnahme: Boolean,
    ): Result<DocumentTemplate> = withContext(Dispatchers.Default) {
        // Without a key, the method fails with NoKey before anything is written.
        val key = keyProvider.data
            ?: return@withContext Result.failure(DokumentException(NoKey.INSTANCE))
        // Obergrenze: 10 MiB
        if (pdf.size > 10 * 1024 * 1024) {
            // The limit is 10,485,760 bytes: a PDF of exactly that size passes, and one byte more
            // fails with its size in ZuGross.
            return@withContext Result.failure(DokumentException(ZuGross(pdf.size.toLong())))
        }
        // Counting pages also checks the input, since a count of 0 is reported as NoPdf.
        val pageCount = unterschreiber.countPages(pdf)
        if (pageCount == 0) return@withContext Result.failure(DokumentException(NoPdf.INSTANCE))
        // The new id names the template file, the row and the outbox entry.
        val id = Uuid.random().toString()
        // The checksum and size returned by the file store are kept on the template as dateiHash
        // and dateiGroesse.
        val (checksum, pdfSize) = fileStore.writeVorlageFile(id, pdf)
        val now = Clock.System.now()
        // The new position goes after the highest reihenfolge this user already has: with values 1
        // and 3 it becomes 4, and with no templates it becomes 1.
        val reihenfolge = (vorlageDao.getAllByUserId(userId).maxOfOrNull { it.reihenfolge } ?: 0) + 1
        // Felder auf den Bereich begrenzen, den das PDF tatsaechlich haelt.
        val clamped = felder.map { feld ->
            feld.copy(seite = feld.seite.coerceIn(0, pageCount - 1))
        }
        // The template starts active, dirty, not uploaded, MODIFIED and at server version 0. Its
        // fields come from clamped: with 3 pages, seite 5 becomes 2 and seite -1 becomes 0.
        val vorlage = DocumentTemplate(
            id = id,
            userId = userId,
            createdAt = now,
            titel = titel,
            reihenfolge = reihenfolge,
            beiNeuaufnahme = beiNeuaufnahme,
            aktiv = true,
            seitenzahl = pageCount,
            felder = clamped,
            dateiGroesse = pdfSize,
            dateiHash = checksum,
            isDirty = true,
            isUploaded = false,
            syncStatus = SyncStatus.MODIFIED,
            lastModified = now,
            lastSyncedAt = null, serverVersion = 0L, clientNonce = null, deviceId = "", changeVector = "", syncHash = null,
            deletedAt = null,
        )
        // The row is stored in encrypted form with the key; the returned domain object stays
        // plain.
        vorlageDao.insert(fromDomain(vorlage, key, encryption))
        // The update is queued only after the insert, so it points at a row that exists.
        queueOutboxAndSync(userId, "DOKUMENTVORLAGE", id)
        Timber.d("DokumentService: Vorlage hinterlegt, %d Seiten", pageCount)
        Result.success(vorlage)
    }

    /**
     * An unknown id returns without doing anything.
     */
    suspend fun deleteVorlage(vorlageId: String): Unit = withContext(Dispatchers.Default) {
        val entity = vorlageDao.getById(vorlageId) ?: return@withContext
        // A single timestamp is used for both the deletion mark and the tombstone.
        val nowMs = Clock.System.now().toEpochMilliseconds()
        vorlageDao.markAsDeleted(vorlageId, nowMs)
        fileStore.deleteVorlage(vorlageId)
        // The tombstone has syncedAt null, so the deletion is still unsynced.
        deletedEntityDao.insert(
            DeletedEntity(
                entityId = vorlageId,
                userId = entity.userId,
                entityType = "DOKUMENTVORLAGE",
                deletedAt = nowMs,
                syncedAt = null,
            )
        )
        // This queues a delete entry rather than an update, so it calls the outbox directly
        // instead of queueOutboxAndSync.
        outboxWriter.enqueueDelete(entity.userId, "DOKUMENTVORLAGE", vorlageId)
        syncScheduler.scheduleImmediateSync()
    }

    /**
     * The result is null when no stored bytes exist; otherwise the stored bytes are decrypted.
     */
    suspend fun loadVorlage(vorlageId: String): ByteArray? = withContext(Dispatchers.Default) {
        fileStore.readTemplateBytes(vorlageId)?.let { fileStore.decrypt(it) }
    }
}
