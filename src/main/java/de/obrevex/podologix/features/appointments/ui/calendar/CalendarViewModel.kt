/*
 * Holds calendar screen state for the signed-in user. On creation it reads the user id once.
 * Without an id, it marks the state as loaded and not logged in. With one, it observes that user's
 * appointments over a fixed window, buckets them by day on a background dispatcher and hands each
 * result on within the view model's scope. The UI reads uiState and can set the selected date.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Appointment
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.sync.CalendarSyncTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.seconds

class CalendarViewModel(
    authService: AuthService,
    internal val appointmentRepository: AppointmentRepository,
    val syncTriggers: Set<CalendarSyncTrigger>,
    internal val licenseGate: LicenseAccessGate,
) : ViewModel() {
    internal val state = MutableStateFlow(CalendarUiState())
    val uiState: StateFlow<CalendarUiState> = state.asStateFlow()

    internal val lastRequestId = AtomicLong(0L)

    init {
        val userId = authService.userId
        if (userId == null) {
            state.update { current ->
                current.copy(
                    isLoading = false,
                    isRestricted = false,
                    isLoggedIn = false,
                )
            }
        } else {
            val now = Clock.System.now()
            // ±2 years (63,072,000 s) around now.
            val from = now.minus(63_072_000L.seconds)
            // The window is fixed when the view model is created, so it does not move while the
            // screen stays open.
            val to = Clock.System.now().plus(63_072_000L.seconds)
            // Each list from the repository goes through DayBucketingCollector, which emits the
            // list paired with its per-day map.
            flow<Pair<List<Appointment>, Map<LocalDate, List<Appointment>>>> {
                appointmentRepository
                    .observeAppointments(userId, from, to)
                    .collect(DayBucketingCollector(this))
            }.flowOn(Dispatchers.Default)
                .onEach {
                    loadAppointmentsCoroutine(userId, it)
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Only the selected date changes here; the observed appointment window stays as it is.
     */
    fun selectDate(date: LocalDate) {
        state.update { current -> current.copy(selectedDate = date) }
    }
}
