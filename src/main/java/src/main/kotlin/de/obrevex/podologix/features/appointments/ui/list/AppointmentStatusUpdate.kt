package de.obrevex.podologix.features.appointments.ui.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.Appointment
import app.model.AttendanceStatus

/**
 * Fire-and-forget: the update runs in viewModelScope, so it is cancelled if the view model is
 * cleared first.
 */
fun AppointmentListViewModel.AppointmentStatusUpdate(
    appointment: Appointment,
    status: AttendanceStatus,
) {
    viewModelScope.launch { appointmentRepository.updateStatus(appointment, status) }
}
