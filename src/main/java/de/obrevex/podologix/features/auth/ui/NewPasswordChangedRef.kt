/*
 * Callback that stores the entered new password in the recovery view model's state and clears
 * error and errorRes, retrying compareAndSet until the write lands on the latest state.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel

class NewPasswordChangedRef(private val receiver: RecoveryViewModel) : (String) -> kotlin.Unit {
    override fun invoke(p1: String) {
        val stateFlow = receiver._state
        while (true) {
            val recoveryUiState = stateFlow.value
            if (stateFlow.compareAndSet(recoveryUiState, recoveryUiState.copy(newPassword = p1, error = null, errorRes = null))) break
        }
    }
}
