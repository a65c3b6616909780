/*
 * Holds one process-wide SecureRandom used for IVs, and computes HMAC-SHA256 tags with a fresh Mac
 * instance per call.
 */
package app.crypto

import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object CryptoUtils {
    val secureRandom = SecureRandom()

    fun hmac(schluessel: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(schluessel, "HmacSHA256"))
        return mac.doFinal(message)
    }
}
