/*
 * Callback that writes a new backupKey into the recovery view model's state and clears error and
 * errorRes, so a stale message disappears as soon as the key is edited.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel

class BackupKeyChangedRef(private val receiver: RecoveryViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        val stateFlow = receiver._state
        while (true) {
            val recoveryUiState = stateFlow.value
            if (stateFlow.compareAndSet(recoveryUiState, recoveryUiState.copy(backupKey = p1, error = null, errorRes = null))) break
        }
    }
}
