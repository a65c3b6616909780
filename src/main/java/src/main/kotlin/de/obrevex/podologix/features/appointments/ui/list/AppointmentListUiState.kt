/*
 * Holds the appointment list screen state; it starts logged in and loading, with no groups.
 */
package de.obrevex.podologix.features.appointments.ui.list

import E2.t_2
import app.model.Appointment

data class AppointmentListUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,
    val groupedAppointments: Map<t_2, List<Appointment>> = emptyMap(),
    val isReadOnly: Boolean = false,
)
