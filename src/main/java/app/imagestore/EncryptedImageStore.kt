/*
 * Keeps each treatment image as one encrypted file below the app's private files directory,
 * located from its id by imageFile. writeImage passes the bytes through j_2.B, encrypts that text
 * and writes its UTF-8 bytes. readImage reverses these steps with decrypt and j_2.w. The key is
 * fetched from keyProvider on every call, so reading and writing need it loaded.
 */
package app.imagestore

import android.content.Context
import com.github.skydoves.colorpicker.compose.j_2
import crypto.Encryption
import de.obrevex.podologix.core.database.repository.CachedBytes
import j2.StoredFile
import java.io.File
import java.security.MessageDigest

/**
 * The treatment photos on disk, encrypted with the master key: images/<id[0..1]>/<id>.bin (the
 * path BackupManager uses). The file holds the encryption of the Base64 text of the image, as
 * DocumentFileStore stores documents; the sync moves these bytes as they are.
 */
class EncryptedImageStore(
    private val context: Context,
    private val encryption: Encryption,
    private val keyProvider: CachedBytes,
) {
    /**
     * Images are grouped into folders by the first two characters of the id; an id shorter than
     * two characters uses the whole id as the folder name.
     */
    fun imageFile(id: String): File =
        File(context.filesDir, "images/${id.take(2)}/$id.bin")

    /** Encrypts [bytes] and writes them for [id]; hash and length of what is on disk. */
    fun writeImage(id: String, bytes: ByteArray): StoredFile {
        // Fails with IllegalStateException before anything is written when the key is not
        // available.
        val key = keyProvider.data ?: error("Master key not available")
        val cipherBytes = encryption.encrypt(j_2.B(bytes), key).toByteArray(Charsets.UTF_8)
        val file = imageFile(id)
        // Creates the prefix folder on first use; for example, id "ab12" lands in
        // images/ab/ab12.bin.
        file.parentFile?.mkdirs()
        // Written under a temporary name first, so the file never lies half-written under its own.
        val part = File(file.parentFile, "${file.name}.teil")
        part.writeBytes(cipherBytes)
        part.renameTo(file)
        // The hash and size describe the encrypted bytes on disk, not the image.
        return StoredFile(sha256Hex(cipherBytes), cipherBytes.size.toLong())
    }

    /** The decrypted image of [id]; null when there is no file or it cannot be decrypted. */
    fun readImage(id: String): ByteArray? {
        val file = imageFile(id)
        // A missing file returns null before the key is even asked for.
        if (!file.exists()) return null
        // A missing key, an unreadable file and a failed decryption all end as null, so callers
        // cannot tell them apart.
        return runCatching {
            val key = keyProvider.data ?: error("Master key not available")
            j_2.w(encryption.decrypt(String(file.readBytes(), Charsets.UTF_8), key))
        }.getOrNull()
    }

    /** Removes the file of [id]; a missing file is no error. */
    fun deleteImage(id: String) {
        imageFile(id).delete()
    }

    companion object {
        /** SHA-256 of [bytes] as lower-case hex. */
        fun sha256Hex(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
