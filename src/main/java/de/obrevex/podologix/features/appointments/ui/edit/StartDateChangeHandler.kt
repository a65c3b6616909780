/*
 * Reacts to a picked start date by marking the form as edited and then rewriting start and end in
 * a single state update, so the end is derived from the new start.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import timeutils.AppointmentTimeUtils.ALL_DAY_TIME as dayStartTime
import timeutils.AppointmentTimeUtils.toAllDayEnd as endOfDay
import timeutils.AppointmentTimeUtils.plusMinutes
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import app.model.AppointmentType

/** Moves the start to the picked date and recomputes the end from the duration; vacations span the whole day. */
internal class StartDateChangeHandler(
    private val viewModel: AppointmentEditViewModel,
) : (LocalDate) -> Unit {
    override fun invoke(p1: LocalDate) {
        viewModel.markUserEdited()
        viewModel.uiState.update { state ->
            val newStart = LocalDateTime(p1, state.startDateTime.time)
            // Example: a 09:30 start with 45 minutes moves to the picked date at 09:30 and ends at
            // 10:15; vacations use the day-start time and its all-day end instead.
            state.copy(
                startDateTime = if (state.type == AppointmentType.VACATION) LocalDateTime(p1, dayStartTime) else newStart,
                endDateTime = if (state.type == AppointmentType.VACATION) endOfDay(LocalDateTime(p1, dayStartTime)) else plusMinutes(newStart, state.durationMinutes),
            )
        }
    }

}
