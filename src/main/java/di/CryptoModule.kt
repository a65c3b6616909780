/*
 * Builds a fresh AesEncryptor as the Encryption service and a BiometricVault over the given
 * SecureStorage on every call.
 */
package di

import app.biometric.BiometricVault
import app.crypto.AesEncryptor
import crypto.Encryption
import storage.SecureStorage

object CryptoModule {

    fun provideEncryptionService(): Encryption {
        return AesEncryptor()
    }

    fun provideBiometrieUmschlag(secureStorage: SecureStorage): BiometricVault {
        return BiometricVault(secureStorage)
    }
}
