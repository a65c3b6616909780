/*
 * Replaces secondaryColorHex in the current settings and saves the copy with force set; nothing
 * happens while settings are null.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class TextColorUpdater(
    private val viewModel: SettingsViewModel,
    private val hex: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.uiState.value.settings ?: return
        val updated = current.copy(secondaryColorHex = hex)
        // A false save result leaves the UI state's settings unchanged.
        if (viewModel.saveSettings(updated, force = true)) {
            viewModel.uiState.update { it.copy(settings = updated) }
        }
    }
}
