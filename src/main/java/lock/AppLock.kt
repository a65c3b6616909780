/*
 * Reads the lock timeout that the settings screen stored, and lists the choices that screen
 * offers.
 */
package lock

import storage.SecureStorage

/**
 * The app lock's timeout, kept in the secure store under `app_lock_timeout_minutes` (as text, as the
 * settings screen writes it); 0, the default, locks at once.
 */
class AppLock(@JvmField val store: SecureStorage) {
    /**
     * Missing or non-numeric text falls back to 0 instead of throwing.
     */
    fun timeoutMinutes(): Int = store.getString("app_lock_timeout_minutes")?.toIntOrNull() ?: 0

    companion object {
        /** The timeouts the settings screen offers, in minutes (this build's choice: no file lists them). */
        @JvmField
        val AUSWAHL_MINUTEN: List<Int> = listOf(0, 1, 5, 15, 30)
    }
}
