/*
 * Sets up the appointment list state once, at construction. With no user id it marks the screen
 * logged out; otherwise it observes a 60-day window from the repository and hands each emitted
 * list to filterAndGroupAppointments.
 */
package de.obrevex.podologix.features.appointments.ui.list

import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class AppointmentListViewModel(
    authService: AuthService,
    internal val appointmentRepository: AppointmentRepository,
    internal val licenseGate: LicenseAccessGate,
) : ViewModel() {
    /**
     * Kept mutable and internal; the UI reads only the read-only view below.
     */
    internal val uiState = MutableStateFlow(AppointmentListUiState())
    val uiStateFlow: StateFlow<AppointmentListUiState> = uiState.asStateFlow()

    init {
        val userId = authService.userId
        if (userId == null) {
            // Loading is cleared here too, since no flow is started that could clear it later.
            uiState.update { it.copy(isLoggedIn = false, isLoading = false) }
        } else {
            // The window's end is this instant, fixed when the ViewModel is built, not moved
            // forward later.
            val now = E2.a_2.now()
            // observe the appointments of the last 60 days
            appointmentRepository
                .observeAppointments(userId, now.minus(60.days), now)
                .onEach { appointments -> filterAndGroupAppointments(appointments) }
                .launchIn(viewModelScope)
        }
    }

    companion object
}
