/*
 * One callable serves many home-screen buttons: actionId, fixed at construction, picks on every
 * invoke which operation runs on the held view model. Ids 0 and 1 work on the view model's uiState
 * flow directly, starting the update download or resetting its progress; 2 to 6 and every other id
 * forward to HomeScreenContent's static operations.
 */
package de.obrevex.podologix.app

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import update.Idle

internal class HomeViewModelAction(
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
                // Every invoke that reaches the download starts its own collection in
                // viewModelScope.
                val appFeatures = viewModel.appFeatures
                // Does nothing when in-app updates are off or no update info is known.
                if (!appFeatures.inAppUpdatesAvailable) return
                // The update info is read from the current state when the button is tapped, not
                // when this object was built.
                val updateInfo = viewModel.uiState.value.updateInfo ?: return
                val updateService = viewModel.updateService
                // Without permission to install packages, only flags the request in state; the
                // download does not start.
                if (!updateService.context.packageManager.canRequestPackageInstalls()) {
                    // The permission is checked on every invoke, so tapping again after it was
                    // granted takes the download branch.
                    viewModel.uiState.update { it.copy(needsInstallPermission = true) }
                } else {
                    // Each progress value is copied into installState; the collection lives in
                    // viewModelScope and stops when the view model is cleared.
                    updateService.downloadAndInstall(updateInfo)
                        .onEach { progress ->
                            when (progress) {
                                is update.Downloading -> viewModel.uiState.update {
                                    // Downloading and Failed are stored as received, so whatever
                                    // data they carry reaches the UI unchanged.
                                    it.copy(updateInstallState = progress)
                                }
                                // The two singleton states are matched by equality and stored as
                                // the same objects.
                                update.AwaitingConfirmation -> viewModel.uiState.update {
                                    it.copy(updateInstallState = update.AwaitingConfirmation)
                                }
                                is update.Failed -> viewModel.uiState.update {
                                    it.copy(updateInstallState = progress)
                                }
                                update.Idle.INSTANCE -> viewModel.uiState.update {
                                    it.copy(updateInstallState = update.Idle.INSTANCE)
                                }
                            }
                        }
                        .launchIn(viewModel.viewModelScope)
                }
            }
            1 -> { // resetInstallState
                // Clears the error as well, so the state returns to Idle with nothing left to
                // show.
                viewModel.uiState.update { it.copy(updateInstallState = Idle.INSTANCE) }
            }
            // Ids 2 to 6 pass the same view model to HomeScreenContent; what each does is decided
            // there.
            2 -> { // clearActiveLicense
                HomeScreenContent.clearActiveLicense(viewModel)
            }
            3 -> { // launchPracticeAction
                HomeScreenContent.launchPracticeAction(viewModel)
            }
            4 -> { // triggerDataSync
                HomeScreenContent.triggerDataSync(viewModel)
            }
            5 -> { // refreshData
                HomeScreenContent.refreshData(viewModel)
            }
            6 -> { // snoozeBackupReminder
                HomeScreenContent.snoozeBackupReminder(viewModel)
            }
            else -> { // checkForAppUpdate
                // Any id outside 0 to 6, such as 7 or -1, lands here and starts an update check.
                HomeScreenContent.checkForAppUpdate(viewModel)
            }
        }
    }
}
