package app.crypto

/**
 * Raised when encrypted data fails its check (a wrong MAC, or an envelope without a valid key).
 */
class CryptoException(message: String, cause: Throwable?) : Exception(message, cause)
