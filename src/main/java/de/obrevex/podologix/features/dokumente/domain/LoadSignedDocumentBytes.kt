package de.obrevex.podologix.features.dokumente.domain

/**
 * Lädt das unterschriebene PDF eines Dokuments aus dem lokalen Speicher und
 * entschlüsselt es.
 */
class LoadSignedDocumentBytes(
    private val service: DokumentService,
    private val dokumentId: String,
) {
    /**
     * Returns null when no file is stored for this id; an empty file passes through to decrypt.
     */
    suspend operator fun invoke(): ByteArray? = service.fileStore.readCurrentBytes(dokumentId)?.let(service.fileStore::decrypt)
}
