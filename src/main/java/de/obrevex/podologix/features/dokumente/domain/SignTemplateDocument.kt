package de.obrevex.podologix.features.dokumente.domain

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.model.DocumentTemplate
import app.model.SignedDocument
import app.model.SyncStatus
import java.io.File

/**
 * Befüllt eine Vorlage (PDF) mit der Unterschrift und speichert das Ergebnis
 * als unterschriebenes Dokument.
 */
class SignTemplateDocument(
    private val service: DokumentService,
    private val vorlage: DocumentTemplate,
    private val unterschrift: Bitmap,
    private val datum: String,
    private val kundenname: String,
    private val kundeId: String,
    private val geraet: String,
) {
    suspend operator fun invoke(): Result<SignedDocument> {
        val key = service.keyProvider.masterKey
            ?: return Result.failure(DokumentException(DocumentResult.NoKey))
        val vorlagePdf = service.fileStore.readTemplate(vorlage.id)
            ?.let(service.fileStore::decrypt)
            ?: return Result.failure(DokumentException(DocumentResult.NoPdf))

        // PdfRenderer liest nur von einem Dateideskriptor — das entschlüsselte
        // PDF kommt dafür kurz in einen Tempfile (wird danach gelöscht).
        val temp = File.createTempFile("vorlage", ".pdf")
        // Stays null for a PDF with zero pages or when rendering throws; both end as NoPdf.
        var signiertesBytes: ByteArray?
        try {
            temp.writeBytes(vorlagePdf)
            ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    signiertesBytes = if (renderer.pageCount > 0) {
                        PdfSigner.renderSigned(renderer, vorlage.felder, unterschrift, datum, kundenname)
                    } else {
                        null
                    }
                }
            }
        } catch (e: Exception) {
            // Only the exception class is logged, never the message, which could carry document
            // content.
            Logger.w("PdfUnterschreiber: Vorlage nicht lesbar (%s)", e::class.simpleName ?: "?")
            signiertesBytes = null
        } finally {
            // Runs on success and on failure, so the decrypted PDF never stays on disk.
            temp.delete()
        }
        val bytes = signiertesBytes ?: return Result.failure(DokumentException(DocumentResult.NoPdf))

        val id = IdGenerator.newId()
        // The hash is taken over the raw signed PDF, before Base64 and encryption.
        val dateiHash = FileStore.sha256Hex(bytes)
        val eingebettet = bytes.encodeBase64()
        val verschluesselt = service.fileStore.encrypt(eingebettet)
        // The file is written before the database row exists; if the insert fails, the file stays
        // without a row.
        service.fileStore.write("dokumente", id, verschluesselt)
        // Größe der verschlüsselt abgelegten Datei
        val dateiGroesse = verschluesselt.size.toLong()

        // One timestamp is used for datum, unterschriftsDatum and lastModified so they match
        // exactly.
        val jetzt = Clock.now()
        val dokument = SignedDocument(
            id = id,
            userId = vorlage.userId,
            kundeId = kundeId,
            datum = jetzt,
            vorlageId = vorlage.id,
            titelSnapshot = vorlage.titel,
            vorlageDateiHashSnapshot = vorlage.dateiHash,
            unterschriftsDatum = jetzt,
            geraet = geraet,
            dateiHash = dateiHash,
            dateiGroesseBytes = dateiGroesse,
            hatEingebetteteBytes = true,
            isDeleted = false,
            syncStatus = SyncStatus.MODIFIED,
            lastModified = jetzt,
            serverUpdatedAt = null,
            serverVersion = 0,
            eingebetteteBytes = null,
            created = "",
            updated = "",
            eingebetteteBytes2 = null,
            geraet2 = null,
        )
        service.dokumentDao.insert(dokument.toEntity(key, service.encryption))
        // Queued only after the insert, so the sync never finds an outbox entry without its row.
        service.queueOutboxAndSync(vorlage.userId, "UNTERSCHRIEBENES_DOKUMENT", id)
        Logger.d("DokumentService: unterschrieben, %d Bytes", dateiGroesse)
        return Result.success(dokument)
    }
}
