package de.obrevex.podologix.features.appointments.ui.edit

import concurrency.AppDispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Loads the user's standard duration and applies it to a new appointment unless the duration was changed by hand. */
internal class DefaultDurationLoader(
    private val viewModel: AppointmentEditViewModel,
    private val userId: String,
) {
    suspend fun run() {
        val user =
            withContext(AppDispatchers.io) {
                viewModel.userRepository.getCurrentUser(userId)
            }
        // A missing user or a null standard duration falls back to 45 minutes.
        val duration = user?.standardTerminDauer ?: 45
        // The check runs inside update, so a manual duration edit made while the user was loading
        // still wins over the loaded default.
        viewModel.uiState.update { state ->
            if (state.isNewAppointment && !state.durationManuallyChanged) {
                state.copy(durationMinutes = duration)
            } else {
                state
            }
        }
    }
}
