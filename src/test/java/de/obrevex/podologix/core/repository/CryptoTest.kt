/*
 * Checks two AesEncryptor paths. A random 32-byte data key wrapped under a password-derived key
 * must unwrap only with that password, and only when the envelope holds 32 bytes. Version-2 cipher
 * text has three colon-separated fields; it must decrypt intact but be refused once the IV changes
 * or fields are missing.
 */
package de.obrevex.podologix.core.repository

import app.crypto.AesEncryptor
import app.crypto.CipherOps
import app.crypto.CryptoException
import app.crypto.EnvelopeKeyUnwrapper
import com.github.skydoves.colorpicker.compose.j_2
import java.security.GeneralSecurityException
import java.security.SecureRandom
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CryptoTest {
    private val aes = AesEncryptor()
    /**
     * The salt is fixed at 0..15, so deriveKey gives the same key each time it is called with the
     * same password.
     */
    private val salt = ByteArray(16) { it.toByte() }

    @Test
    fun wrappedKeyUnwrapsWithTheRightPasswordOnly() {
        val dek = ByteArray(32).also { SecureRandom().nextBytes(it) }
        // The data key is wrapped under the key derived from the password, as the login stores it.
        val envelope = aes.encrypt(j_2.B(dek), aes.deriveKey("richtig", salt))
        val unwrapper = EnvelopeKeyUnwrapper(aes)

        assertArrayEquals(dek, unwrapper.unwrapKey(envelope, aes.deriveKey("richtig", salt)))
        assertThrows(GeneralSecurityException::class.java) { unwrapper.unwrapKey(envelope, aes.deriveKey("falsch", salt)) }
        // An envelope that holds no 32-byte key is refused.
        val kek = ByteArray(32)
        assertThrows(CryptoException::class.java) { unwrapper.unwrapKey(aes.encrypt(j_2.B(ByteArray(16)), kek), kek) }
    }

    @Test
    fun cbcHmacVersionDecryptsAndRefusesATamperedField() {
        val key = ByteArray(32) { 7 }
        val v2 = CipherOps.encrypt(aes, "Hallux valgus", key, version = 2)
        assertEquals("Hallux valgus", aes.decrypt(v2, key))
        val (iv, data, mac) = v2.split(":")
        // Only the first IV byte goes up by one, and data and MAC stay unchanged, so the refusal
        // shows the MAC covers the IV.
        val otherIv = j_2.B(j_2.w(iv).also { it[0] = (it[0] + 1).toByte() })
        assertThrows(CryptoException::class.java) { aes.decrypt("$otherIv:$data:$mac", key) }
        assertThrows(IllegalArgumentException::class.java) { aes.decrypt("nur-ein-feld", key) }
    }
}
