/*
 * Encrypts and decrypts a backup stream with AES-256-GCM, using a fresh random 12-byte nonce for
 * each encryption. The nonce is stored in clear ahead of the ciphertext, so decryptStream can
 * rebuild the same cipher parameters. Both methods reject any key that is not exactly 32 bytes
 * long.
 */
package de.obrevex.podologix.features.backup.data

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object BackupCrypto {
    private val secureRandom = SecureRandom()

    // Output layout: 12-byte random nonce followed by the AES-GCM ciphertext.
    fun encryptStream(
        input: FileInputStream,
        output: OutputStream,
        key: ByteArray
    ) {
        require(key.size * 8 == 256) {
            "AES-256 key required, got ${key.size * 8} bits"
        }
        val nonce = ByteArray(12)
        secureRandom.nextBytes(nonce)
        output.write(nonce)
        // The nonce is written before the cipher stream wraps output, so it stays unencrypted.
        output.flush()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        // Closing the CipherOutputStream finishes GCM, appending the 128-bit tag, and also closes
        // output.
        CipherOutputStream(output, cipher).use { input.copyTo(it) }
    }

    // Expects the layout written by encryptStream: nonce first, then ciphertext.
    fun decryptStream(
        input: InputStream,
        output: FileOutputStream,
        key: ByteArray
    ) {
        require(key.size * 8 == 256) {
            "AES-256 key required, got ${key.size * 8} bits"
        }
        val nonce = ByteArray(12)
        val read = input.read(nonce)
        // If fewer than 12 bytes are read, this throws IllegalStateException before any cipher
        // work.
        check(read == 12) { "Backup file too short: could not read nonce" }

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        CipherInputStream(input, cipher).use { stream -> stream.copyTo(output) }
    }
}
