package app.crypto

import crypto.Encryption
import com.github.skydoves.colorpicker.compose.j_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class EnvelopeKeyUnwrapper(
    val verschluesselung: Encryption,
) {
    /**
     * A null, empty or blank envelope returns wrappedKey itself, the same array.
     */
    fun unwrapKey(envelope: String?, wrappedKey: ByteArray): ByteArray {
        // Without an envelope the given key is returned as it is; otherwise the envelope is
        // decrypted with that key and must hold an encoded 32-byte key.
        return if (envelope.isNullOrBlank()) {
            wrappedKey
        } else {
            // The decrypted text is decoded again; only an exact 32-byte result is accepted.
            val dek = j_2.w(verschluesselung.decrypt(envelope, wrappedKey))
            if (dek.size != 32) {
                throw CryptoException("Umschlag enthaelt keinen gueltigen Schluessel", null)
            } else {
                dek
            }
        }
    }

    companion object DekFingerprint {
        /**
         * First 128 bits of `SHA-256(dek)`, encoded as a short, stable identifier for a DEK.
         *
         * @param dek The plaintext Data Encryption Key.
         * @return The encoded first 16 bytes of `SHA-256(dek)`.
         */
        @Throws(NoSuchAlgorithmException::class)
        fun fingerabdruck(dek: ByteArray): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(dek)
            // Keeps 16 of the 32 digest bytes, enough to tell DEKs apart without exposing them.
            return j_2.B(digest.copyOf(16))
        }
    }
}
