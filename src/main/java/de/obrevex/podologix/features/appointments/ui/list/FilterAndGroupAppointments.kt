package de.obrevex.podologix.features.appointments.ui.list

import app.model.Appointment
import app.model.AppointmentType
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Filtert Ferien und ganztaegige Termine heraus, sortiert mit dem Komparator
 * und gruppiert nach dem lokalen Datum. Schreibt das Ergebnis in den State.
 */
internal suspend fun AppointmentListViewModel.filterAndGroupAppointments(allAppointments: List<Appointment>) {
    // All-day appointments are dropped here, so the list never reaches the card's all-day branch
    // through this path.
    val rawFiltered = allAppointments.filter { (it.type != AppointmentType.VACATION && !it.isAllDay) }

    // Sorting happens before grouping; the mutable map keeps insertion order, so both the groups
    // and the rows inside each group follow the comparator.
    val sorted = rawFiltered.sortedWith(AppointmentComparator())

    val grouped = mutableMapOf<LocalDate, MutableList<Appointment>>()
    sorted.forEach { app ->
        val date = app.startTime.toLocalDateTime(TimeZone.currentSystemDefault()).date
        grouped.getOrPut(date) { mutableListOf() }.add(app)
    }

    // Replaces the whole grouped map on every call.
    uiState.update { current ->
        current.copy(true, false, grouped, licenseGate.isReadOnly())
    }
}
