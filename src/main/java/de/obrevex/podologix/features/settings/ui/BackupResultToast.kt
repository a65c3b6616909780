/*
 * Shows each non-null backup result message as a long toast, then clears it from the view model's
 * UI state.
 */
package de.obrevex.podologix.features.settings.ui

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.update

/**
 * Shows a toast when backup result message is set.
 */
@Composable
internal fun BackupResultToast(
    uiState: SettingsUiState,
    context: android.content.Context,
    viewModel: SettingsViewModel,
) {
    LaunchedEffect(uiState.backupResultMessage) {
        val message = uiState.backupResultMessage
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            // Clearing restarts the effect with a null key, which the null check turns into a
            // no-op.
            viewModel._uiState.update { it.copy(backupResultMessage = null) }
        }
    }
}
