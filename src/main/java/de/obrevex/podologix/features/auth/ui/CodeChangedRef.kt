/*
 * Callback that stores the typed code in the two-factor setup state and clears error and errorRes,
 * and EnableRef later reads that code to decide whether to verify.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel

class CodeChangedRef(private val receiver: TwoFactorSetupViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        val stateFlow = receiver.mutableState
        while (true) {
            val twoFactorUiState = stateFlow.value
            if (stateFlow.compareAndSet(twoFactorUiState, twoFactorUiState.copy(code = p1, error = null, errorRes = null))) break
        }
    }
}
