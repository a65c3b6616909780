/*
 * Saves the current settings with the palette colours primaryBlue and blueTint written as hex
 * strings, returning at once when uiState holds no settings.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import colorscheme.ColorPalette.blueTint as SecondaryColor
import colorscheme.ColorPalette.primaryBlue as PrimaryColor

class SaveReminderSettingsCoroutine(
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val originalEntity = viewModel.uiState.value.settings ?: return
        val editedSettings = originalEntity.copy(
            primaryColorHex = ColorToHex.INSTANCE.invoke_8_81llA(PrimaryColor),
            secondaryColorHex = ColorToHex.INSTANCE.invoke_8_81llA(SecondaryColor),
        )
        // uiState takes the new settings only when saveSettings returns true, so a failed save
        // leaves uiState as it was.
        if (viewModel.saveSettings(editedSettings, true)) {
            viewModel.uiState.update { it.copy(settings = editedSettings) }
        }
    }
}
