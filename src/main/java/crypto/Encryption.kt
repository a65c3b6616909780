/*
 * A contract only: a caller derives a key from password and salt, then passes those key bytes to
 * encrypt and to decrypt.
 */
package crypto

/**
 * The app's field encryption: a key derived from a password, and text encrypted to and from the
 * stored string form under a 32-byte key. `app.crypto.AesEncryptor` is the one implementation.
 */
interface Encryption {
    fun deriveKey(password: String, salt: ByteArray): ByteArray

    fun encrypt(plaintext: String, key: ByteArray): String

    fun decrypt(ciphertext: String, key: ByteArray): String
}
