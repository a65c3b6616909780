package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import update.DownloadState

/**
 * Collector for the update download flow; each emitted DownloadState replaces updateInstallState
 * in the UI state.
 */
class SettingsViewModelCollector(private val viewModel: SettingsViewModel) : suspend (DownloadState) -> Unit {
    override suspend fun invoke(value: DownloadState) {
        viewModel.uiState.update {
            it.copy(updateInstallState = value)
        }
    }
}
