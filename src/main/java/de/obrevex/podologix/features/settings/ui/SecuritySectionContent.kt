/*
 * Renders the security part of the settings: an app-lock block with its minutes row and, when
 * strong biometrics are available, a checkbox for biometric unlock. The companion functions hold
 * the checkbox logic. Turning it off clears the stored envelope and resets the flag. Turning it on
 * builds an encrypt cipher and passes it to f.R together with the activity, three strings and two
 * callbacks; the first callback stores the master key with the authenticated cipher. The checkbox
 * reads biometrieEingerichtet from uiStateDelegate, so what it shows always comes from the view
 * model's state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.activity.compose.LocalActivity
import androidx.biometric.BiometricManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.github.skydoves.colorpicker.compose.f
import de.obrevex.podologix.R
import javax.crypto.Cipher
import kotlinx.coroutines.flow.update

internal class SecuritySectionContent(
    private val viewModel: SettingsViewModel,
    private val uiStateDelegate: State<SettingsUiState>,
) {
    companion object {
        /**
         * Stores nothing when getStoredMasterKeyBytes returns null, and the flag then keeps its
         * old value.
         */
        fun onCipherAuthenticated(
            viewModel: SettingsViewModel,
            authenticatedCipher: Cipher,
        ) {
            viewModel.getStoredMasterKeyBytes()
                ?.let { keyBytes ->
                    runCatching {
                        // The flag is set only after storeBiometrieEnvelope returns. If that call
                        // throws, runCatching swallows the error and biometrieEingerichtet is not
                        // set to true.
                        viewModel.storeBiometrieEnvelope(authenticatedCipher, keyBytes)
                        viewModel._uiState.update { it.copy(biometrieEingerichtet = true) }
                    }
                }
        }

        fun onBiometricSwitchChanged(
            viewModel: SettingsViewModel,
            activity: FragmentActivity,
            enabled: Boolean,
        ) {
            // Unchecking clears the envelope first and resets the flag afterwards.
            if (!enabled) {
                viewModel.biometrieEnvelope.clear()
                viewModel._uiState.update { it.copy(biometrieEingerichtet = false) }
            } else {
                // If creating the cipher throws, getOrNull yields null and f.R is never called, so
                // the flag and the checkbox stay unchanged. The second callback passed to f.R is
                // empty, so that path changes no state either.
                runCatching { viewModel.createBiometrieEncryptCipher() }
                    .getOrNull()
                    ?.let { encryptCipher ->
                        f.R(
                            activity,
                            encryptCipher,
                            activity.getString(R.string.settings_biometric_title),
                            activity.getString(R.string.settings_biometric_description),
                            activity.getString(R.string.settings_change_password_cancel),
                            { authenticatedCipher: Cipher ->
                                onCipherAuthenticated(viewModel, authenticatedCipher)
                            },
                            {},
                        )
                    }
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(Modifier.fillMaxWidth()) {
            Text(
                stringResource(R.string.settings_app_lock_title),
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                stringResource(R.string.settings_app_lock_description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(12.dp))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The minutes row gets the same view model and state delegate, and FlowRow wraps
                // its items with 8 dp between them.
                AppLockMinutesRowContent(viewModel, uiStateDelegate)
            }
            // When the host is not a FragmentActivity, the safe cast gives null and the whole
            // biometric block is skipped.
            val fragmentActivity = LocalActivity.current as? FragmentActivity
            // Biometric unlock is only offered when strong biometric authentication is available
            if (fragmentActivity != null &&
                BiometricManager.from(fragmentActivity)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
            ) {
                Spacer(Modifier.height(16.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onCheckedChange never sets the box locally. When enabling, the box turns
                    // checked only after onCipherAuthenticated has stored the envelope and updated
                    // the state.
                    Checkbox(
                        checked = uiStateDelegate.value.biometrieEingerichtet,
                        onCheckedChange = { enabled ->
                            onBiometricSwitchChanged(viewModel, fragmentActivity, enabled)
                        },
                    )
                    Text(
                        stringResource(R.string.settings_biometric_title),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                Text(
                    stringResource(R.string.settings_biometric_description),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
