/*
 * Keeps the sync settings state's pendingOperations count in step with each list of sync
 * operations it is handed.
 */
package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import kotlinx.coroutines.flow.update

class PendingOperationsCollector(
    private val viewModel: SyncSettingsViewModel
) {
    suspend operator fun invoke(ops: List<SyncOperationEntity>) {
        viewModel.mutableState.update { it.copy(pendingOperations = ops.size) }
    }
}
