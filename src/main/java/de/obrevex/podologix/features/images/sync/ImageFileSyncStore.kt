/*
 * Gives the image file sync access to encrypted image files. Each method looks up the file by
 * image ID through the adapter's image file repository and never decrypts. Size, hash and read
 * return null when the file is missing. Saving returns the SHA-256 hex and length of the exact
 * bytes written, so it matches what dateiHash later computes from that file.
 */
package de.obrevex.podologix.features.images.sync

import app.imagestore.EncryptedImageStore
import j2.StoredFile

/**
 * Zugriff auf verschlüsselte Bilddateien für den Datei-Sync.
 *
 * Bytes bleiben ohne Entschlüsselung verschlüsselt. Der Hash wird ueber dieselbe
 * Berechnung abgeleitet wie im Dateispeicher.
 */
internal class ImageFileSyncStore(
    private val adapter: ImageSyncAdapter
) {

    fun existiert(bildId: String): Boolean =
        adapter.imageFileRepository.imageFile(bildId).exists()

    fun dateiGroesse(bildId: String): Long? {
        val file = adapter.imageFileRepository.imageFile(bildId)
        return if (file.exists()) file.length() else null
    }

    fun dateiHash(bildId: String): String? {
        val file = adapter.imageFileRepository.imageFile(bildId)
        // The whole file is read into memory to hash it.
        return if (!file.exists()) null else EncryptedImageStore.sha256Hex(file.readBytes())
    }

    fun verschluesseltSpeichern(bildId: String, bytes: ByteArray): StoredFile {
        val file = adapter.imageFileRepository.imageFile(bildId)
        // Missing parent folders are created first so the first write for an image does not fail.
        // The write then replaces any existing file.
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        return StoredFile(
            EncryptedImageStore.sha256Hex(bytes),
            bytes.size.toLong()
        )
    }

    fun verschluesseltLesen(bildId: String): ByteArray? {
        val file = adapter.imageFileRepository.imageFile(bildId)
        return if (file.exists()) file.readBytes() else null
    }

    fun loeschen(bildId: String) {
        // The boolean result of delete is ignored, so a missing file does not raise an error.
        adapter.imageFileRepository.imageFile(bildId).delete()
    }
}
