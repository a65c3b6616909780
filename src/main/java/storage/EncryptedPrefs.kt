/*
 * Implements SecureStorage over an EncryptedSharedPreferences file that the constructor opens with
 * an AES-256-GCM master key. Each write commits through apply(), which updates memory at once and
 * persists in the background.
 */
package storage

import android.content.Context
import storage.SecureStorage
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class EncryptedPrefs(
    context: Context
) : SecureStorage {
    @JvmField
    val prefs: SharedPreferences

    init {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // The name is fixed, so every instance reads and writes the same file.
        val prefsName = "clinicapp_secure_prefs"

        // Schlüssel deterministisch (AES-SIV), Werte mit AES-GCM verschlüsselt
        prefs = EncryptedSharedPreferences.create(
            context,
            prefsName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun putString(k: String, value: String?) {
        prefs.edit().putString(k, value).apply()
    }

    /**
     * Returns null when the key has no entry.
     */
    override fun getString(k: String): String? = prefs.getString(k, null)

    override fun remove(k: String) {
        prefs.edit().remove(k).apply()
    }

    override fun putBoolean(k: String?, value: Boolean) {
        prefs.edit().putBoolean(k, value).apply()
    }

    override fun getBoolean(k: String, default: Boolean): Boolean = prefs.getBoolean(k, default)

    /**
     * Removes every entry in the shared file, not only keys written through this instance.
     */
    override fun clearAll() {
        prefs.edit().clear().apply()
    }
}
