package storage

/**
 * Key-value store for the session's secrets (tokens, user id); settings.EncryptedPrefs keeps them encrypted.
 */
interface SecureStorage {
    /**
     * A key that was never stored yields null.
     */
    fun getString(k: String): String?
}
