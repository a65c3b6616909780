package de.obrevex.podologix.features.appointments.ui.list

import androidx.lifecycle.viewModelScope
import app.model.Appointment
import app.model.AttendanceStatus
import kotlinx.coroutines.launch

internal class AttendanceChangeHandler(
    private val viewModel: AppointmentListViewModel,
    private val appointment: Appointment,
) : (AttendanceStatus) -> Unit {
    /**
     * A status change while read-only is dropped silently; no update task is launched and no error
     * is shown.
     */
    override fun invoke(newStatus: AttendanceStatus) {
        // Im Nur-Lesen-Modus wird die Anwesenheit nicht geändert
        if (!viewModel.licenseGate.isReadOnly()) {
            // The update runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            viewModel.AppointmentStatusUpdate(appointment, newStatus)
        }
    }
}
