package de.obrevex.podologix.features.appointments.ui.calendar

import datetime.CalendarDate
import kotlinx.coroutines.flow.update
import logging.Logger
import app.model.Appointment

/**
 * Writes the `(items, byDate)` pair emitted for `userId` into the
 * calendar state. `userId` is only used for logging; `selectedDate`,
 * `yearMonth` and the view mode stay as they are.
 */
internal fun CalendarViewModel.loadAppointmentsCoroutine(
    userId: String,
    pair: Pair<List<Appointment>, Map<CalendarDate, List<Appointment>>>,
) {
    // items is the full list and byDate the same appointments grouped by day; both replace the
    // previous values together in one state update.
    val (items, byDate) = pair
    Logger.d("CalendarViewModel: emitting ${items.size} appointments for userId=$userId")
    // Setting isLoaded with isLoading false marks the first load done, and later emissions keep
    // those flags.
    state.update {
        it.copy(
            isLoaded = true,
            isLoading = false,
            appointments = items,
            appointmentsByDate = byDate,
        )
    }
}
