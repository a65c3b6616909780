/*
 * Checks for and removes the sealed key's two SecureStorage entries; unlock counts as enabled only
 * while both entries are present.
 */
package app.biometric

import storage.SecureStorage

/**
 * The data key sealed for biometric unlock: `biometrie_umschlag` holds it encrypted with the keystore key
 * `podologix_biometrie` (URL-safe Base64), `biometrie_iv` the cipher's IV.
 */
class BiometricVault(val store: SecureStorage) {
    fun isEnabled(): Boolean = store.getString("biometrie_umschlag") != null && store.getString("biometrie_iv") != null

    fun clear() {
        store.remove("biometrie_umschlag")
        store.remove("biometrie_iv")
    }
}
