/*
 * Renders the lock screen form and starts biometric unlock on request. LoginFormContent shows the
 * email and password from uiState, sends password edits to onPasswordChanged, and shows the
 * biometric button only when biometrieAngeboten is true. biometrieFreigeben builds an AES/GCM
 * decrypt cipher from the IV stored in biometrieUmschlag and the key podologix_biometrie in
 * AndroidKeyStore. It hands that cipher to f.R. The cipher that comes back through the first
 * callback goes to BiometricUnlockContinuation in viewModelScope, together with onUnlocked.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.viewmodel.BiometricUnlockContinuation
import de.obrevex.podologix.features.auth.viewmodel.LockUiState
import de.obrevex.podologix.features.auth.viewmodel.LockViewModel
import emailicon.EmailFieldIcon
import passwordicon.PasswordFieldIcon
import kotlinx.coroutines.launch
import timber.log.Timber
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Formular des Sperrbildschirms: E-Mail (nur Anzeige), Passwort und, falls
 * angeboten, der Button fuer die biometrische Entsperrung.
 */
@Composable
fun LoginFormContent(
    viewModel: LockViewModel,
    biometrieAngeboten: Boolean,
    activity: FragmentActivity?,
    onUnlocked: () -> Unit,
    uiState: State<LockUiState>,
) {
    // The change callback is empty, so typing cannot change the email shown from uiState.
    AuthTextField(
        uiState.value.email,
        {},
        stringResource(AuthStringIds.auth_email_label),
        EmailFieldIcon.get(),
        KeyboardType.Email,
        ImeAction.Next,
        Modifier,
    )
    Spacer(Modifier.height(16.dp))
    // The trailing true is passed only for the password field.
    AuthTextField(
        uiState.value.password,
        viewModel::onPasswordChanged,
        stringResource(AuthStringIds.auth_password_label),
        PasswordFieldIcon.get(),
        KeyboardType.Password,
        ImeAction.Done,
        Modifier,
        true,
    )
    if (biometrieAngeboten) {
        Spacer(Modifier.height(8.dp))
        TextButton(
            onClick = { biometrieFreigeben(activity, viewModel, onUnlocked) },
            modifier = Modifier.fillMaxWidth(),
            content = BiometricButtonContent,
        )
    }
}

/**
 * Baut aus dem gespeicherten IV den Cipher zum Entschluesseln und zeigt damit
 * die Biometrie-Abfrage. Ist der Schluessel nicht mehr gueltig, wird der
 * Umschlag entfernt und keine Abfrage gezeigt.
 */
internal fun biometrieFreigeben(
    activity: FragmentActivity?,
    viewModel: LockViewModel,
    onUnlocked: () -> Unit,
) {
    // Without an activity the function returns at once, so a broken envelope is not cleared on
    // that call.
    if (activity == null) return
    val umschlag = viewModel.biometrieUmschlag
    val iv = umschlag.store.getString("biometrie_iv")
    var cipher: Cipher? = null
    // The cipher is only built when an IV is stored and isEnabled() is true; otherwise it stays
    // null and f.R is not called.
    if (iv != null && umschlag.isEnabled()) {
        try {
            val instance = Cipher.getInstance("AES/GCM/NoPadding")
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // A missing key, or a key that is not a SecretKey, becomes an exception so that it
            // takes the same removal path as an init failure.
            val secretKey = keyStore.getKey("podologix_biometrie", null) as? SecretKey
                ?: throw IllegalStateException("Kein Biometrie-Schluessel im Keystore")
            // The 128 is the GCM tag length in bits, and the IV is the result of j_2.w applied to
            // the stored string.
            instance.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                GCMParameterSpec(128, com.github.skydoves.colorpicker.compose.j_2.w(iv)),
            )
            cipher = instance
        } catch (e: Exception) {
            // Only the exception's class name is logged. It is ? when qualifiedName is null, as
            // for anonymous classes.
            Timber.w(
                "BiometrieUmschlag: Schluessel nicht mehr gueltig (%s) - wird entfernt",
                e::class.qualifiedName ?: "?",
            )
            // Any exception clears the stored envelope, whatever its cause.
            umschlag.clear()
        }
    }
    if (cipher != null) {
        // The first callback uses the cipher that f.R passes back, not the outer variable, and the
        // second callback does nothing.
        com.github.skydoves.colorpicker.compose.f.R(
            activity,
            cipher,
            activity.getString(AuthStringIds.auth_biometric_prompt_title),
            activity.getString(AuthStringIds.auth_biometric_prompt_subtitle),
            activity.getString(AuthStringIds.auth_biometric_cancel),
            { cipher: Cipher -> viewModel.viewModelScope.launch { BiometricUnlockContinuation(viewModel, cipher, onUnlocked).run() } },
            {},
        )
    }
}
