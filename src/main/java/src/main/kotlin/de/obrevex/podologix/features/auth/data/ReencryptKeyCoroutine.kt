/*
 * Wraps an existing data key under a new password. It derives a key-encryption key from the
 * password and a freshly generated random salt, encrypts the data key with it and returns both.
 */
package de.obrevex.podologix.features.auth.data

import com.github.skydoves.colorpicker.compose.j_2
import app.crypto.CryptoUtils.secureRandom
import crypto.KeyWrapper
import crypto.ReencryptedKey
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
fun KeyWrapper.reencryptKey(dek: ByteArray, neuesPasswort: String): ReencryptedKey {
    // A new 32-byte salt is drawn on every call, so no earlier salt is reused.
    val newSalt = ByteArray(32).also(secureRandom::nextBytes)
    val newKek = keyWrapper.deriveKey(neuesPasswort, newSalt)
    return ReencryptedKey(
        kdfSalt = Base64.Default.encode(newSalt),
        encryptedKey = keyWrapper.encrypt(j_2.B(dek), newKek),
    )
}
