package app.model

import app.crypto.CryptoException
import java.security.GeneralSecurityException

/**
 * Tells a record that cannot be decrypted (wrong key, failed tag or MAC check) apart from other
 * errors: the lists leave such records out with a warning, any other error is rethrown.
 */
object ExceptionFilter {
    fun isDecryptionFailure(e: Throwable): Boolean {
        var cause: Throwable? = e
        while (cause != null) {
            if (cause is GeneralSecurityException || cause is CryptoException) return true
            cause = cause.cause
        }
        return false
    }
}
