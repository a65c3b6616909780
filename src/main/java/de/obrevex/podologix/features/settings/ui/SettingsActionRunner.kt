/*
 * Maps a numeric action id to one settings view model call and returns its result as Any. Ids 0
 * and 4 both refresh the license, and any id other than 0 to 13 checks for updates.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import update.Idle

// actionId selects which settings action this instance runs
class SettingsActionRunner(val viewModel: SettingsViewModel, val actionId: Int) : () -> Any {
    override fun invoke(): Any = when (actionId) {
        0 -> viewModel.refreshLicense()
        1 -> viewModel.clearPayPalCheckoutMessage()
        2 -> viewModel.clearPlayBillingMessage()
        3 -> viewModel.clearLicenseActivationMessage()
        4 -> viewModel.refreshLicense()
        5 -> viewModel.refreshDevices()
        6 -> viewModel.requestExactAlarmPermission()
        // Launches the calendar load only when a user id exists, passing the state as read at
        // launch; otherwise returns Unit.
        7 -> viewModel.authService.userId?.let { viewModel.viewModelScope.launch { viewModel.loadCaldavCalendars(viewModel.uiState.value, it) } } ?: Unit
        8 -> viewModel.viewModelScope.launch { viewModel.runCaldavConnectionTest(viewModel.uiState.value) }
        9 -> viewModel.resetChangePasswordState()
        10 -> {
            // The download starts only when in-app updates are available, update info exists and
            // package installs may be requested; without that permission the UI state flags
            // needsInstallPermission instead.
            if (viewModel.inAppUpdatesAvailable) {
                val info = viewModel.uiState.value.updateInfo
                if (info != null) {
                    if (!viewModel.updateService.context.packageManager.canRequestPackageInstalls()) {
                        viewModel.uiState.update {
                            it.copy(needsInstallPermission = true)
                        }
                    } else {
                        // Each emitted DownloadState is copied into updateInstallState by the
                        // collector, running in viewModelScope.
                        viewModel.updateService.downloadAndInstall(info)
                            .onEach(SettingsViewModelCollector(viewModel))
                            .launchIn(viewModel.viewModelScope)
                    }
                }
            }
            Unit
        }
        11 -> viewModel.uiState.update {
            // Resets the download state, so a failed download can be tried again.
            it.copy(updateInstallState = Idle.INSTANCE)
        }
        12 -> viewModel.calDavScheduler.scheduleImmediateImport()
        13 -> viewModel.resetColors()
        else -> viewModel.checkForUpdates()
    }
}
