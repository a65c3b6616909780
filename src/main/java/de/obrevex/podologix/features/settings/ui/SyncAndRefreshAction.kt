/*
 * Resets the sync engine's tokens, then acknowledges the sync status through the view model.
 */
package de.obrevex.podologix.features.settings.ui

class SyncAndRefreshAction(
    private val viewModel: SyncSettingsViewModel
) {
    suspend operator fun invoke() {
        viewModel.syncEngine.resetSyncTokens()
        viewModel.acknowledgeStatus()
    }
}
