/*
 * Supplies the lazy list item body for one appointment by index, reading the read-only flag from
 * the shared UI state on each recomposition.
 */
package de.obrevex.podologix.features.appointments.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.model.Appointment

internal class AppointmentItemContent(
    private val items: List<Appointment>,
    private val viewModel: AppointmentListViewModel,
    private val uiStateState: State<AppointmentListUiState>,
) {
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val appointment = items[index]
        val isReadOnly = uiStateState.value.isReadOnly
        val onAttendanceChange = remember(viewModel, appointment) {
            // The handler is remembered per viewModel and appointment, so the same callback is
            // reused across recompositions until the appointment object changes.
            AttendanceChangeHandler(viewModel, appointment)
        }
        AppointmentListItem(appointment, isReadOnly, onAttendanceChange)
    }
}
