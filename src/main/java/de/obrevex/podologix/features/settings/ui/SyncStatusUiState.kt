package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.core.sync.SyncConflict

/**
 * UI state for the sync-status section on the settings screen.
 */
data class SyncStatusUiState(
    val isSyncing: Boolean = false,
    val lastSuccessTimestamp: Long? = null,
    val lastError: String? = null,
    val lastErrorIsConnectivity: Boolean = false,
    val pendingOperations: Int = 0,
    val conflicts: List<SyncConflict> = emptyList(),
    val errorDismissed: Boolean = false,
) {
    /**
     * The error string to display on the screen, or null when dismissed.
     */
    val showError: String?
        get() = if (errorDismissed) null else lastError

    /**
     * True when the section should render the offline-notice panel, i.e. a
     * connectivity error is present and has not been dismissed.
     */
    val showOfflineNotice: Boolean
        get() = !errorDismissed && lastError != null && lastErrorIsConnectivity
}
