/*
 * Logs the next appointment's id with its customer name and stores both in the view model's state.
 */
package de.obrevex.podologix.app

import app.model.Appointment
import kotlinx.coroutines.flow.update
import logging.Logger

internal class NextAppointmentObserver(private val viewModel: HomeViewModel) {
    
    suspend fun emit(pair: Pair<Appointment?, String?>) {
        val (appointment, name) = pair
        Logger.d("observeNextAppointment: ${appointment?.id} customerName=$name")
        // Writing both in one update keeps the appointment and its name consistent.
        viewModel.uiState.update { it.copy(nextAppointment = appointment, nextAppointmentCustomerName = name) }
    }
}
