/*
 * Sends the user to the system screen for allowing installs from unknown sources for this package
 * whenever the UI state asks for it, then clears the request flag.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

@Composable
internal fun InstallPermissionEffect(
    guardExternalActivity: () -> Unit,
    context: Context,
    viewModel: SettingsViewModel,
    uiState: State<SettingsUiState>,
) {
    // Keyed on the flag, so the effect restarts when it changes. Setting it back to false at the
    // end lets a later true value launch the screen again.
    LaunchedEffect(uiState.value.needsInstallPermission) {
        if (uiState.value.needsInstallPermission) {
            guardExternalActivity()
            context.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${context.packageName}"),
                ),
            )
            viewModel.uiState.update { it.copy(needsInstallPermission = false) }
        }
    }
}
