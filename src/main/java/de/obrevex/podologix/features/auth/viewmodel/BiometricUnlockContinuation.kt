/*
 * Finishes a biometric unlock for a LockViewModel by decrypting the string stored under
 * biometrie_umschlag with the caller's cipher and passing the result to the auth service. Progress
 * and errors are written straight into the view model's shared state flow. onSuccess runs only
 * after the service reports success.
 */
package de.obrevex.podologix.features.auth.viewmodel

import authresources.AuthStringIds
import com.github.skydoves.colorpicker.compose.decodeBase64UrlSafe
import de.obrevex.podologix.features.auth.data.AuthResultSuccess
import javax.crypto.Cipher
import kotlinx.coroutines.flow.update
import logging.Logger2

internal class BiometricUnlockContinuation(
    private val viewModel: LockViewModel,
    private val cipher: Cipher,
    private val onSuccess: () -> Unit,
) {
    suspend fun run() {
        viewModel.state.update { it.copy(isLoading = true, errorRes = null) }

        val umschlag = viewModel.biometrieUmschlag.store.getString("biometrie_umschlag")
        val secret = umschlag?.let {
            try {
                cipher.doFinal(decodeBase64UrlSafe(it))
            } catch (e: Exception) {
                Logger2.sink.w("BiometrieUmschlag: Auspacken fehlgeschlagen - Umschlag wird entfernt")
                // Any decode or decrypt failure clears the vault, so the next attempt finds no
                // stored value.
                viewModel.biometrieUmschlag.clear()
                null
            }
        }

        // Null covers both a missing stored value and a failed decrypt.
        if (secret == null) {
            viewModel.state.update { it.copy(isLoading = false, errorRes = AuthStringIds.auth_error_biometric_failed) }
            return
        }

        when (viewModel.authService.unlockWithBiometrics(secret)) {
            is AuthResultSuccess -> {
                // The password is cleared on success so it does not stay in state.
                viewModel.state.update { it.copy(isLoading = false, password = "") }
                onSuccess()
            }
            else -> {
                viewModel.state.update { it.copy(isLoading = false, errorRes = AuthStringIds.auth_error_biometric_failed) }
            }
        }
    }
}
