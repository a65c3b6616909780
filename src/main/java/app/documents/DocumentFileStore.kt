package app.documents

import android.content.Context
import app.crypto.AesEncryptor
import crypto.Encryption
import com.github.skydoves.colorpicker.compose.j_2
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.sync.dokumente.DokumentSyncCallback
import java.io.File
import java.security.MessageDigest

/**
 * Dateiablage fuer Dokumente und Dokumentvorlagen im App-Speicher.
 *
 * Ablagepfade: dokumente/<id[0..1]>/<id>.bin, dokumentvorlagen/<id[0..1]>/<id>.bin.
 */
class DocumentFileStore(
    private val context: Context,
    private val encryption: Encryption,
    private val keyProvider: CachedBytes
) : DokumentSyncCallback {

    /**
     * Files are grouped into folders by the first two characters of the id; an id shorter than two
     * characters uses the whole id as the folder name.
     */
    private fun documentFile(folder: String, id: String): File =
        File(context.filesDir, "$folder/${id.take(2)}/$id.bin")

    /**
     * Returns the file bytes exactly as stored, or null when no file exists for this id.
     */
    override fun readCurrentBytes(dokumentId: String): ByteArray? {
        val file = documentFile("dokumente", dokumentId)
        if (!file.exists()) return null
        return file.readBytes()
    }

    override fun readTemplateBytes(vorlageId: String): ByteArray? {
        val file = documentFile("dokumentvorlagen", vorlageId)
        if (!file.exists()) return null
        return file.readBytes()
    }

    override fun exists(dokumentId: String): Boolean = documentFile("dokumente", dokumentId).exists()

    /** Stores the bytes as they are (the sync moves encrypted files). */
    override fun write(dokumentId: String, bytes: ByteArray) {
        storeFile(documentFile("dokumente", dokumentId), bytes)
    }

    override fun delete(dokumentId: String) {
        documentFile("dokumente", dokumentId).delete()
    }

    override fun hasVorlage(vorlageId: String): Boolean = documentFile("dokumentvorlagen", vorlageId).exists()

    override fun saveVorlage(vorlageId: String, bytes: ByteArray) {
        storeFile(documentFile("dokumentvorlagen", vorlageId), bytes)
    }

    override fun deleteVorlage(vorlageId: String) {
        documentFile("dokumentvorlagen", vorlageId).delete()
    }

    /** Encrypts [text] (the Base64 of a file) with the master key, as the files are stored. */
    fun encrypt(text: String): ByteArray {
        val key = keyProvider.data ?: error("Master key not available")
        return encryption.encrypt(text, key).toByteArray(Charsets.UTF_8)
    }

    /** Stores a template's PDF encrypted; hash and length of what is on disk. */
    fun writeVorlageFile(vorlageId: String, pdf: ByteArray): Pair<String, Long> =
        storeFile(documentFile("dokumentvorlagen", vorlageId), encrypt(j_2.B(pdf)))

    companion object {
        /**
         * The hash and length are computed from the bytes passed in, not from the file read back
         * after the rename.
         */
        private fun storeFile(file: File, bytes: ByteArray): Pair<String, Long> {
            file.parentFile?.mkdirs()
            // Erst als .teil schreiben und dann umbenennen, damit die Zieldatei
            // nie halb geschrieben unter ihrem Endnamen liegt.
            val part = File(file.parentFile, "${file.name}.teil")
            part.writeBytes(bytes)
            part.renameTo(file)
            return Pair(sha256Hex(bytes), bytes.size.toLong())
        }

        fun sha256Hex(bytes: ByteArray): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            return j_2.B(digest)
        }
    }

    /** Entschluesselt einen Dateiinhalt; null, wenn der Schluessel fehlt oder die Entschluesselung scheitert. */
    fun decrypt(cipherBytes: ByteArray): ByteArray? {
        // Any failure ends as null instead of an exception, including a missing key or an
        // encryption that is not an AesEncryptor.
        val recovered = runCatching {
            val cipher = String(cipherBytes, Charsets.UTF_8)
            val key = keyProvider.data ?: error("Master key not available")
            j_2.w((encryption as AesEncryptor).decrypt(cipher, key))
        }
        return recovered.getOrNull()
    }
}
