/*
 * Opens the system screen where the user can let this app install unknown apps, if the home UI
 * state asks for it. It then resets that flag.
 */
package de.obrevex.podologix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun InstallPermissionEffect(
    context: Context,
    viewModel: HomeViewModel,
    uiState: State<HomeUiState>
) {
    if (uiState.value.needsInstallPermission) {
        context.startActivity(
            Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${context.packageName}")
            )
        )
        // Clearing the flag keeps the next run of this effect from opening the settings screen
        // again.
        viewModel.uiState.update {
            it.copy(needsInstallPermission = false)
        }
    }
}
