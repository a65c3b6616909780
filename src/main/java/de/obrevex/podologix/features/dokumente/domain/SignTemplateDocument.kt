/*
 * Stamps a decrypted template PDF with its form fields, the signature, the date and the customer
 * name, then stores the result encrypted as a new signed document. The template bytes go through a
 * temporary file for the renderer. The stamped bytes are hashed, passed through j_2.B, encrypted
 * and written under a fresh id, and the new row is inserted and queued for sync. A missing key, a
 * missing template PDF, or a PDF that cannot be read or has no pages returns a failed Result with
 * DokumentException.
 */
package de.obrevex.podologix.features.dokumente.domain

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.documents.DocumentFileStore
import app.documents.PdfStamper as PdfSigner
import app.entity.mapping.toEntity
import app.model.Dokumentvorlage as DocumentTemplate
import app.model.UnterschriebenesDokument as SignedDocument
import app.model.SyncStatus
import com.github.skydoves.colorpicker.compose.j_2
import datetime.Clock
import de.obrevex.podologix.core.common.model.Formularfeld
import logging.Logger
import java.io.File
import java.util.UUID

/**
 * Random UUID string, used both as the signed document id and as its key in the file store.
 */
private object IdGenerator {
    fun newId(): String = UUID.randomUUID().toString()
}

/**
 * Befüllt eine Vorlage (PDF) mit der Unterschrift und speichert das Ergebnis
 * als unterschriebenes Dokument.
 */
class SignTemplateDocument(
    private val service: DokumentService,
    private val vorlage: DocumentTemplate,
    private val unterschrift: Bitmap?,
    private val datum: String,
    private val kundenname: String,
    private val kundeId: String,
    private val geraet: String,
) {
    suspend operator fun invoke(): Result<SignedDocument> {
        // Without a key, nothing is read or written.
        val key = service.keyProvider.data
            ?: return Result.failure(DokumentException(NoKey.INSTANCE))
        val vorlagePdf = service.fileStore.readTemplateBytes(vorlage.id)
            ?.let(service.fileStore::decrypt)
            ?: return Result.failure(DokumentException(NoPdf.INSTANCE))

        // PdfRenderer liest nur von einem Dateideskriptor — das entschlüsselte
        // PDF kommt dafür kurz in einen Tempfile (wird danach gelöscht).
        val temp = File.createTempFile("vorlage", ".pdf")
        // Stays null when rendering throws or the PDF has no pages, and both cases end in NoPdf
        // below.
        var signiertesBytes: ByteArray?
        try {
            temp.writeBytes(vorlagePdf)
            // use closes the descriptor and the renderer even if stamping throws, and the finally
            // block then removes the temp file.
            ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    signiertesBytes = if (renderer.pageCount > 0) {
                        // Only the Formularfeld entries of the template's fields are stamped, and
                        // unterschrift may be null.
                        PdfSigner.renderAnnotatedPdf(renderer, vorlage.felder.filterIsInstance<Formularfeld>(), unterschrift, datum, kundenname)
                    } else {
                        null
                    }
                }
            }
        } catch (e: Exception) {
            // Only the exception class name is logged, not its message.
            Logger.w("PdfUnterschreiber: Vorlage nicht lesbar (%s)", e::class.simpleName ?: "?")
            signiertesBytes = null
        } finally {
            temp.delete()
        }
        val bytes = signiertesBytes ?: return Result.failure(DokumentException(NoPdf.INSTANCE))

        val id = IdGenerator.newId()
        // The hash covers the stamped bytes before j_2.B and encryption, while dateiGroesse below
        // is measured on the encrypted bytes.
        val dateiHash = DocumentFileStore.sha256Hex(bytes)
        val eingebettet = j_2.B(bytes)
        val verschluesselt = service.fileStore.encrypt(eingebettet)
        service.fileStore.write(id, verschluesselt)
        // Größe der verschlüsselt abgelegten Datei
        val dateiGroesse = verschluesselt.size.toLong()

        // createdAt, unterschriebenAm and lastModified all get this same instant.
        val jetzt = Clock.now()
        val dokument = SignedDocument(
            id = id,
            userId = vorlage.userId,
            kundeId = kundeId,
            createdAt = jetzt,
            vorlageId = vorlage.id,
            vorlageTitel = vorlage.titel,
            vorlageHash = vorlage.dateiHash,
            unterschriebenAm = jetzt,
            geraet = geraet,
            dokumentHash = dateiHash,
            dateiGroesse = dateiGroesse,
            isDirty = true,
            isUploaded = false,
            syncStatus = SyncStatus.MODIFIED,
            lastModified = jetzt,
            lastSyncedAt = null,
            serverVersion = 0,
            clientNonce = null,
            deviceId = "",
            changeVector = "",
            syncHash = null,
            deletedAt = null,
        )
        service.dokumentDao.insert(dokument.toEntity(key, service.encryption))
        // Queued under the template's userId, which also becomes the owner of the new document.
        service.queueOutboxAndSync(vorlage.userId, "UNTERSCHRIEBENES_DOKUMENT", id)
        Logger.d("DokumentService: unterschrieben, %d Bytes", dateiGroesse)
        return Result.success(dokument)
    }
}
