/*
 * Defines a small key-value store for strings and booleans, with removal of single keys and of
 * everything.
 */
package storage

/**
 * Small values kept encrypted on the device (tokens, ids, flags); [EncryptedPrefs] stores them in
 * EncryptedSharedPreferences under a key held by AndroidKeyStore.
 */
interface SecureStorage {
    fun putString(k: String, value: String?)

    /**
     * A key that was never stored yields null.
     */
    fun getString(k: String): String?

    fun remove(k: String)

    /**
     * Its key parameter is nullable, unlike those of the other methods.
     */
    fun putBoolean(k: String?, value: Boolean)

    fun getBoolean(k: String, default: Boolean): Boolean

    /** Removes every value. */
    fun clearAll()
}
