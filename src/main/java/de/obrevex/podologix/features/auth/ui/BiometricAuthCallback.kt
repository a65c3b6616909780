package de.obrevex.podologix.features.auth.ui

import androidx.biometric.BiometricPrompt
import javax.crypto.Cipher
import logging.Logger2

/**
 * Ergebnis des Biometrie-Prompts: Fehler/Abbruch wird nur als Abbruch gemeldet,
 * Erfolg liefert die Cipher aus dem Krypto-Objekt; fehlt sie, gilt das ebenfalls als Abbruch.
 */
class BiometricAuthCallback(
    private val onAbbruch: () -> Unit,
    private val onErfolg: (Cipher) -> Unit,
) : BiometricPrompt.AuthenticationCallback() {
    /**
     * Any error, including a cancel by the user, only triggers onAbbruch. The code is logged, and
     * the message is not.
     */
    override fun onAuthenticationError(code: Int, meldung: CharSequence) {
        Logger2.sink.d("BiometrieDialog: abgebrochen (%d)", code)
        onAbbruch.invoke()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Without a crypto object or cipher there is nothing to decrypt with, so that case is also
        // treated as an abort.
        val cipher = result.getCryptoObject()?.getCipher()
        if (cipher == null) {
            Logger2.sink.w("BiometrieDialog: Erfolg ohne Cipher")
            onAbbruch.invoke()
        } else {
            onErfolg(cipher)
        }
    }
}
