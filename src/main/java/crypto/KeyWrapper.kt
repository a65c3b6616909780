/*
 * Keeps one Encryption and builds a fresh EnvelopeKeyUnwrapper on it for each unwrap call.
 */
package crypto

import app.crypto.EnvelopeKeyUnwrapper

/** The data key wrapped under a key derived from a password: the KDF salt and the encrypted key, both as text. */
data class ReencryptedKey(val kdfSalt: String, val encryptedKey: String)

/**
 * Wraps and unwraps the account's data key with password-derived keys; [unwrap] opens the server's envelope,
 * `reencryptKey` (ReencryptKeyCoroutine) wraps the key for a new password.
 */
class KeyWrapper(val keyWrapper: Encryption) {
    /**
     * The envelope may be null; how that case ends is left to EnvelopeKeyUnwrapper.
     */
    fun unwrap(envelope: String?, derivedKey: ByteArray): ByteArray = EnvelopeKeyUnwrapper(keyWrapper).unwrapKey(envelope, derivedKey)
}
