package de.obrevex.podologix.core.sync

/**
 * Observable sync state.
 *
 * @property isSyncing true while a sync run is in progress.
 * @property lastSuccessTimestamp time of the most recent successful sync,
 *   or null if there is none.
 * @property lastError description of the most recent sync error, or null.
 * @property lastErrorIsConnectivity true when [lastError] is a
 *   network/connectivity problem.
 * @property pendingOperations count of pending operations.
 */
data class SyncState(
    val isSyncing: Boolean,
    val lastSuccessTimestamp: Long?,
    val lastError: String?,
    val lastErrorIsConnectivity: Boolean,
    val pendingOperations: Int,
) {
    companion object {
        /**
         * Starting state: not syncing, no success or error recorded yet, and zero pending
         * operations.
         */
        val IDLE = SyncState(
            isSyncing = false,
            lastSuccessTimestamp = null,
            lastError = null,
            lastErrorIsConnectivity = false,
            pendingOperations = 0,
        )
    }
}
