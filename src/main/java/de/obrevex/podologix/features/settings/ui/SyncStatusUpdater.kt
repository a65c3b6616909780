/*
 * Copies one combined sync snapshot, the SyncState plus its current conflict list, into the sync
 * settings state in a single update. The syncing flag, last success time, error fields and
 * conflicts therefore change together.
 */
package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.core.sync.SyncConflict
import de.obrevex.podologix.core.sync.SyncState
import kotlinx.coroutines.flow.update

class SyncStatusUpdater(
    private val viewModel: SyncSettingsViewModel,
) {
    suspend fun invoke(it: Pair<SyncState, List<SyncConflict>>) {
        val state = it.first
        val conflicts = it.second
        viewModel.mutableState.update { current ->
            current.copy(
                isSyncing = state.isSyncing,
                lastSuccessTimestamp = state.lastSuccessTimestamp,
                lastError = state.lastError,
                lastErrorIsConnectivity = state.lastErrorIsConnectivity,
                conflicts = conflicts,
            )
        }
    }
}
