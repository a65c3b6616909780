package app.crypto

import crypto.Encryption

object CipherOps {
    // Version 1 is AES-GCM, version 2 is AES-CBC with an HMAC over IV and ciphertext.
    fun encrypt(
        encryption: Encryption,
        plaintext: String,
        key: ByteArray,
        version: Int = 1,
    ): String = when (version) {
        1 -> encryption.encrypt(plaintext, key)
        // Version 2 casts to AesEncryptor, so any other Encryption passed with version 2 throws
        // ClassCastException.
        2 -> (encryption as AesEncryptor).encryptCbcHmac(
            plaintext,
            key,
        )
        else -> throw IllegalArgumentException("Unsupported encryption version: $version")
    }
}
