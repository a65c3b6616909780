package de.obrevex.podologix.features.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import de.obrevex.podologix.core.sync.SyncConflict
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.SyncOperationDaoImpl
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import de.obrevex.podologix.core.database.dao.SyncOperationQuery
import de.obrevex.podologix.core.sync.SyncEngine
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * ViewModel exposing the sync settings UI state.
 *
 * Combines the state and adapter error flows of the sync status source and,
 * when a user is signed in, also observes that user's entries in the
 * `sync_operations` table.
 */
class SyncSettingsViewModel(
    syncStatus: SyncEngine,
    @JvmField internal val syncScheduler: SyncScheduler,
    internal val syncEngine: SyncEngine,
    authService: AuthService,
    syncOperationDao: SyncOperationDao,
): ViewModel() {
    private val _state = MutableStateFlow(SyncStatusUiState())
    internal val mutableState: MutableStateFlow<SyncStatusUiState> get() = _state
    val state: StateFlow<SyncStatusUiState> = _state.asStateFlow()

    init {
        // The signed-in user is read once at construction; a later sign-in or sign-out does not
        // start or stop observing pending operations.
        val userId = authService.userId
        // Stays null without a signed-in user, so no pending-operation query is started.
        val pendingCountFlow = userId?.let { currentUserId ->
            val dao = syncOperationDao as SyncOperationDaoImpl
            // The query re-runs whenever the sync_operations table changes, and each result is
            // pushed into the UI state.
            @Suppress("UNCHECKED_CAST")
            (createFlow(dao.database, false, arrayOf("sync_operations"), SyncOperationQuery(currentUserId, dao, 2)) as kotlinx.coroutines.flow.Flow<List<SyncOperationEntity>>)
                .onEach { PendingOperationsCollector(this)(it) }
        }
        // Each adapter error is listed as a conflict of its adapter.
        val conflicts = syncStatus.adapterErrors.map { errors -> errors.map { SyncConflict(it.adapterName, it.adapterName, "", "", it.message) } }
        val flow = combine(syncStatus.state, conflicts, syncStateWithConflicts)
        // Collection is tied to the view model scope and stops when the view model is cleared.
        flow.onEach { SyncStatusUpdater(this).invoke(it) }.launchIn(viewModelScope)
        if (pendingCountFlow != null) {
            pendingCountFlow.launchIn(viewModelScope)
        }
    }

    fun acknowledgeStatus() {
        // Only the acknowledgement flag is set; all other state fields keep their current values.
        _state.update { current -> current.copy(errorDismissed = true) }
    }

    /** Hides the error and the offline notice. */
    fun dismissNotice() = acknowledgeStatus()
}
