package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel

/**
 * Updates the confirm-password field in the recovery state and clears the error on
 * every edit.
 */
class ConfirmPasswordChangedRef(
    private val receiver: RecoveryViewModel,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        val statusFlow = receiver._state
        // Retry until compareAndSet wins, so a concurrent update to other fields is never
        // overwritten by a stale copy.
        while (true) {
            val prevValue = statusFlow.value
            if (statusFlow.compareAndSet(
                    prevValue,
                    prevValue.copy(
                        confirmPassword = p0,
                        error = null,
                        errorRes = null,
                    ),
                )
            ) {
                break
            }
        }
    }

}
