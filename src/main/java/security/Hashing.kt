package security

import java.security.MessageDigest

/** One-way fingerprints of secrets, for storing that a secret was seen without storing the secret. */
object Hashing {
    /** SHA-256 of the UTF-8 text, as lowercase hex. */
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
