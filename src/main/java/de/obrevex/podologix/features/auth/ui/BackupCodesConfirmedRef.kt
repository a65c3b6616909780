/*
 * Callback that stores the given flag as backupCodesConfirmed in the two-factor setup view model's
 * state and leaves every other field as it was.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel

class BackupCodesConfirmedRef(private val receiver: TwoFactorSetupViewModel) : (Boolean) -> kotlin.Unit {
    override fun invoke(p1: Boolean) {
        val stateFlow = receiver.mutableState
        // Reads, copies and compareAndSets until the swap succeeds, so a concurrent update between
        // read and write is not lost.
        while (true) {
            val twoFactorUiState = stateFlow.value
            if (stateFlow.compareAndSet(twoFactorUiState, twoFactorUiState.copy(backupCodesConfirmed = p1))) break
        }
    }
}
