/*
 * Cancels the pending account deletion and writes the outcome into the home UI state.
 */
package de.obrevex.podologix.app

import kotlinx.coroutines.flow.update
import network.ApiSuccess

/**
 * Bricht die Kontolöschung ab und übernimmt das Ergebnis in den UI-Status.
 */
@Suppress("LongMethod")
internal suspend fun HomeViewModel.updateAfterAuthResult() {
    // Only ApiSuccess clears the scheduled date; any other result is treated as failure.
    when (val result = authService.cancelAccountDeletion()) {
        is ApiSuccess -> {
            _uiState.update {
                it.copy(
                    deletionScheduledFor = null,
                    deletionCancelMessage = PaymentOutcome.Cancelled,
                )
            }
        }

        else -> {
            // The scheduled date is kept, since the deletion was not cancelled.
            _uiState.update {
                it.copy(
                    deletionCancelMessage = PaymentOutcome.Failed,
                )
            }
        }
    }
}
