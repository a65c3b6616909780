package de.obrevex.podologix.app

import app.model.Appointment
import kotlinx.coroutines.flow.update

/**
 * Stores the size of the given appointment list in state.
 */
internal class CustomerCountUpdater(private val viewModel: HomeViewModel) {
    
    /**
     * Stores the size of the appointment list as the customer count, so repeat visits by one
     * customer count more than once.
     */
    suspend fun update(appointments: List<Appointment>) {
        viewModel.uiState.update { it.copy(ungesichteteTermine = appointments.size) }
    }
}
