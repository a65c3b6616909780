package de.obrevex.podologix.app

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import update.Idle

internal class ViewModelAction(
    val viewModel: HomeViewModel,
    val actionId: Int
) : () -> Unit {
    /**
     * Action ids: 0 install update, 1 reset install state, 2 to 6 the named actions; any other id
     * checks for an app update.
     */
    override fun invoke() {
        when (actionId) {
            0 -> { // download and install the available update
                val appFeatures = viewModel.appFeatures
                // Does nothing when in-app updates are off or no update info is known.
                if (!appFeatures.inAppUpdatesAvailable) return
                val updateInfo = viewModel.uiState.value.updateInfo ?: return
                val updateService = viewModel.updateService
                // Without permission to install packages, only flags the request in state; the
                // download does not start.
                if (!updateService.context.packageManager.canRequestPackageInstalls()) {
                    viewModel.uiState.update { it.copy(requestInstallPermission = true) }
                } else {
                    // Each progress value is copied into installState; the collection lives in
                    // viewModelScope and stops when the view model is cleared.
                    updateService.downloadAndInstall(updateInfo)
                        .onEach { progress ->
                            when (progress) {
                                is update.Downloading -> viewModel.uiState.update {
                                    it.copy(installState = progress)
                                }
                                update.AwaitingConfirmation -> viewModel.uiState.update {
                                    it.copy(installState = update.AwaitingConfirmation)
                                }
                                is update.Error -> viewModel.uiState.update {
                                    it.copy(installState = progress)
                                }
                                update.Idle -> viewModel.uiState.update {
                                    it.copy(installState = update.Idle)
                                }
                            }
                        }
                        .launchIn(viewModel.viewModelScope)
                }
            }
            1 -> { // resetInstallState
                // Clears the error as well, so the state returns to Idle with nothing left to
                // show.
                viewModel.uiState.update { it.copy(installError = null, installState = Idle) }
            }
            2 -> { // clearActiveLicense
                viewModel.clearActiveLicense()
            }
            3 -> { // launchPracticeAction
                viewModel.launchPracticeAction()
            }
            4 -> { // triggerDataSync
                viewModel.triggerDataSync()
            }
            5 -> { // refreshData
                viewModel.refreshData()
            }
            6 -> { // snoozeBackupReminder
                viewModel.snoozeBackupReminder()
            }
            else -> { // checkForAppUpdate
                viewModel.checkForAppUpdate()
            }
        }
    }
}
