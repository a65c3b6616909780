/*
 * Shows a short toast for the result of an update check held in UI state, then clears that result
 * through the view model.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun UpdateCheckEffect(
    context: Context,
    updateUpToDateMessage: String,
    updateFailedMessage: String,
    viewModel: SettingsViewModel,
    uiState: State<SettingsUiState>,
) {
    // Keyed on the status, so the effect runs when the status value changes rather than on every
    // recomposition.
    LaunchedEffect(uiState.value.updateCheckMessage) {
        when (uiState.value.updateCheckMessage) {
            UpdateStatus.UpToDate -> {
                Toast.makeText(
                    context,
                    updateUpToDateMessage,
                    Toast.LENGTH_SHORT,
                ).show()
            }

            UpdateStatus.Failed -> {
                Toast.makeText(
                    context,
                    updateFailedMessage,
                    Toast.LENGTH_SHORT,
                ).show()
            }

            null -> {}
        }
        // A null status shows no toast and skips clearUpdateCheckMessage, so an empty state leaves
        // the view model untouched.
        if (uiState.value.updateCheckMessage != null) {
            viewModel.clearUpdateCheckMessage()
        }
    }
}
