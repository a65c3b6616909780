package de.obrevex.podologix.features.settings.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import update.Idle

// actionId selects which settings action this instance runs
class SettingsActionRunner(val viewModel: SettingsViewModel, val actionId: Int) : () -> Any {
    /**
     * Any actionId outside 0 to 13 falls through to checkForUpdates.
     */
    override fun invoke(): Any = when (actionId) {
        0 -> viewModel.loadLicenseInfo()
        1 -> viewModel.dismissPayPalMessage()
        2 -> viewModel.clearPlayBillingMessage()
        3 -> viewModel.clearLicenseActivationMessage()
        4 -> viewModel.refreshLicense()
        5 -> viewModel.onRefresh()
        6 -> viewModel.resetViewModel()
        7 -> viewModel.discoverCalendars()
        8 -> viewModel.testCaldavConnection()
        9 -> viewModel.clearPasswordChangeStatus()
        10 -> {
            if (viewModel.inAppUpdatesAvailable) {
                val info = viewModel.uiState.value.updateInfo
                if (info != null) {
                    // Without permission to install packages, only a flag is set so the UI can ask
                    // for it; nothing is downloaded.
                    if (!viewModel.updateService.context.packageManager.canRequestPackageInstalls()) {
                        viewModel.uiState.update {
                            it.copy(needsUnknownSourcesPermission = true)
                        }
                    } else {
                        // The download flow runs in viewModelScope and is cancelled when the view
                        // model is cleared.
                        viewModel.updateService.downloadAndInstall(info)
                            .onEach(SettingsViewModelCollector(viewModel))
                            .launchIn(viewModel.viewModelScope)
                    }
                }
            }
            // Every skipped branch still returns Unit, so the result type stays uniform.
            Unit
        }
        11 -> viewModel.uiState.update {
            // Clears the error and resets the download state together, so the UI never shows a
            // stale error beside an idle state.
            it.copy(updateError = null, updateDownloadState = Idle)
        }
        12 -> viewModel.startImport()
        13 -> viewModel.resetColors()
        else -> viewModel.checkForUpdates()
    }
}
