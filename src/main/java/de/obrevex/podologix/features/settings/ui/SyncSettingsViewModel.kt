package de.obrevex.podologix.features.settings.ui

import auth.AuthService
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao_Impl
import de.obrevex.podologix.core.database.dao.SyncOperationQuery
import de.obrevex.podologix.core.sync.SyncEngine
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.features.auth.data.AuthServiceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
    private val syncScheduler: SyncScheduler,
    private val syncEngine: SyncEngine,
    authService: AuthService,
    syncOperationDao: SyncOperationDao,
): androidx.lifecycle.z0_2() {
    private val _state = MutableStateFlow(SyncStatusUiState())
    val state: StateFlow<SyncStatusUiState> = _state.asStateFlow()

    init {
        // The signed-in user is read once at construction; a later sign-in or sign-out does not
        // start or stop observing pending operations.
        val userId = (authService as AuthServiceImpl).userId
        // Stays null without a signed-in user, so no pending-operation query is started.
        val pendingCountFlow = userId?.let { currentUserId ->
            val dao = syncOperationDao as SyncOperationDao_Impl
            // The query re-runs whenever the sync_operations table changes, and each result is
            // pushed into the UI state.
            kotlinx.coroutines.flow.W_2(
                androidx.work.impl.model.e_2.k(dao.database, arrayOf("sync_operations"), SyncOperationQuery(currentUserId, dao, 2)),
                PendingCountCollector(this, null),
            )
        }
        val flow = kotlinx.coroutines.flow.Z_2(syncStatus.state, syncStatus.adapterErrors, SyncStatusCombine(null))
        // Collection is tied to the view model scope and stops when the view model is cleared.
        kotlinx.coroutines.flow.k_2.m(kotlinx.coroutines.flow.W_2(flow, SyncStatusCollector(this, null)), androidx.lifecycle.A0_2.e(this))
        if (pendingCountFlow != null) {
            kotlinx.coroutines.flow.k_2.m(pendingCountFlow, androidx.lifecycle.A0_2.e(this))
        }
    }

    fun acknowledgeStatus() {
        // Only the acknowledgement flag is set; all other state fields keep their current values.
        _state.update { current -> current.copy(statusAcknowledged = true) }
    }
}
