/*
 * Suspend job that passes settings to saveSettings with the flag false and ignores its result, so
 * uiState is not touched here.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.CoroutineScope
import de.obrevex.podologix.core.common.model.Einstellungen

class SaveSettingsJob(
    private val viewModel: SettingsViewModel,
    private val settings: Einstellungen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.saveSettings(this.settings, false)
    }
}
