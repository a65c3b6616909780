/*
 * Implements Encryption with AES. deriveKey stretches a password into a 256-bit key with
 * PBKDF2-HMAC-SHA256. encrypt and encryptCbcHmac produce colon-joined strings, and decrypt tells
 * the two formats apart by how many fields the split yields. Two fields mean GCM with a 12-byte IV
 * and a 128-bit tag. Three fields mean CBC with a 16-byte IV plus an HMAC-SHA256 over IV and
 * ciphertext, which CryptoUtils computes with the same key. Every IV is drawn from the shared
 * CryptoUtils.secureRandom.
 */
package app.crypto

import crypto.Encryption
import com.github.skydoves.colorpicker.compose.j_2
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class AesEncryptor : Encryption {
    override fun deriveKey(password: String, salt: ByteArray): ByteArray {
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        // With 600000 iterations and a 256-bit length, the result is a 32-byte key, which selects
        // AES-256 when passed as the key to the methods below.
        val spec = PBEKeySpec(
            password.toCharArray(),
            salt,
            600000,
            256,
        )
        return factory.generateSecret(spec).encoded
    }

    override fun encrypt(plaintext: String, key: ByteArray): String {
        // Each call draws a fresh 12-byte IV, because reusing an IV with the same key under GCM
        // would break both confidentiality and authenticity.
        val iv = ByteArray(12).also { CryptoUtils.secureRandom.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key, "AES"),
            GCMParameterSpec(128, iv),
        )
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        // This writes two fields, so decrypt takes its GCM branch when the split yields exactly
        // two parts.
        return "${j_2.B(iv)}:${j_2.B(ciphertext)}"
    }

    // Encrypt-then-MAC path for version 2.
    fun encryptCbcHmac(plaintext: String, key: ByteArray): String {
        val iv = ByteArray(16).also { CryptoUtils.secureRandom.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key, "AES"),
            IvParameterSpec(iv),
        )
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        // The MAC covers IV and ciphertext together, so altering either one makes the comparison
        // in decrypt fail.
        val mac = CryptoUtils.hmac(key, iv + ciphertext)
        return "${j_2.B(iv)}:${j_2.B(ciphertext)}:${j_2.B(mac)}"
    }

    override fun decrypt(ciphertext: String, key: ByteArray): String {
        val parts = ciphertext.split(":")
        return when (parts.size) {
            // v1: iv:ciphertext, GCM authenticates internally, no separate MAC needed.
            2 -> {
                val iv = j_2.w(parts[0])
                val encrypted = j_2.w(parts[1])
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(key, "AES"),
                    GCMParameterSpec(128, iv),
                )
                // doFinal checks the GCM tag and throws AEADBadTagException when the key, IV or
                // ciphertext does not match.
                cipher.doFinal(encrypted).toString(Charsets.UTF_8)
            }
            // v2: iv:ciphertext:hmac, verify the MAC before touching the cipher at all, so a
            // tampered field is rejected without decryption ever running on it.
            3 -> {
                val iv = j_2.w(parts[0])
                val encrypted = j_2.w(parts[1])
                val mac = j_2.w(parts[2])
                val expectedMac = CryptoUtils.hmac(key, iv + encrypted)
                if (!Arrays.equals(expectedMac, mac)) {
                    throw
                        CryptoException("HMAC verification failed", null)
                }
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(key, "AES"),
                    IvParameterSpec(iv),
                )
                // A wrong key or corrupted data that still passes the MAC can surface here as
                // BadPaddingException from the PKCS5 unpadding.
                cipher.doFinal(encrypted).toString(Charsets.UTF_8)
            }
            else -> throw IllegalArgumentException("Unsupported ciphertext format")
        }
    }
}
