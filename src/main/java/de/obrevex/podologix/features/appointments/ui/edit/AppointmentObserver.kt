/*
 * Subscribes to changes of one appointment and applies each emitted value to the edit screen's
 * state through a new LoadedAppointmentApplier.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Beobachtet den Termin mit der gegebenen ID und übernimmt ihn in den UI-Zustand
 */
class AppointmentObserver(private val viewModel: AppointmentEditViewModel, private val id: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Repository work runs on Dispatchers.IO via flowOn. Collection is launched in
        // viewModelScope, so this returns at once and collection stops when the view model is
        // cleared.
        viewModel.appointmentRepository.observeAppointment(id)
            .flowOn(Dispatchers.IO)
            .onEach { loaded -> LoadedAppointmentApplier(viewModel).invoke(loaded) }
            .launchIn(viewModel.viewModelScope)
    }
}
