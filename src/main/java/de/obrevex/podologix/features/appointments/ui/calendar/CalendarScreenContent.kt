/*
 * Builds the calendar screen: a top bar, then either a month grid or a week view chosen by the
 * state's view mode, then the agenda for the selected day, and a deletion sheet while an
 * appointment is marked for deletion. Everything shown is read from uiState. Every user action
 * goes through a companion helper that either calls viewModel.selectDate or rewrites
 * viewModel.state with copy, so the next recomposition shows the change. appointmentToDelete is
 * shared mutable state: a delete click in the agenda fills it, which opens the sheet, and both
 * sheet actions clear it again.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope

import time.YearMonth
import time.plusWeeks
import time.today
import datetime.CalendarDate
import de.obrevex.podologix.R
import logging.Logger
import app.model.Appointment

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The instance holds no state of its own beyond these references, so invoke can be called as a
 * composable wherever the screen is laid out.
 */
internal class CalendarScreenContent(
    private val viewModel: CalendarViewModel,
    private val uiState: State<CalendarUiState>,
    private val onNewAppointment: (date: CalendarDate) -> Unit,
    private val onEditAppointment: (appointment: Appointment) -> Unit,
    private val appointmentToDelete: MutableState<Appointment?>,
) {
    @Composable
    operator fun invoke(
        layoutScope: c0_2,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            CalendarTopBar(
                yearMonth = uiState.value.yearMonth,
                viewMode = uiState.value.viewMode,
                onToggleView = { toggleViewMode(viewModel, uiState) },
                onNavigatePrevious = { navigate(viewModel, -1) },
                onNavigateNext = { navigate(viewModel, 1) },
                onJumpToToday = { selectToday(viewModel) },
            )
            // The month grid is driven by yearMonth, while the week view gets only selectedDate,
            // so in week mode the selected date decides which week is shown.
            when (uiState.value.viewMode) {
                CalendarViewMode.MONTH -> CalendarMonthGrid(
                    yearMonth = uiState.value.yearMonth,
                    selectedDate = uiState.value.selectedDate,
                    appointmentsByDate = uiState.value.appointmentsByDate,
                    onDateSelected = { selectDateOnly(viewModel, it) },
                    onNewAppointment = { selectDateWithCallback(viewModel, onNewAppointment, it) },
                )
                CalendarViewMode.WEEK -> CalendarWeekView(
                    selectedDate = uiState.value.selectedDate,
                    appointmentsByDate = uiState.value.appointmentsByDate,
                    onDateSelected = { selectDateOnly(viewModel, it) },
                    onNewAppointment = { selectDateWithCallbackFromWeek(viewModel, onNewAppointment, it) },
                )
            }
            Spacer(Modifier.height(8.dp))
            // Appointments of the currently selected day.
            val dayItems: List<Appointment> =
                uiState.value.appointmentsByDate[uiState.value.selectedDate]
                    .orEmpty()
            // No new-appointment callback is passed here, so new appointments start only from the
            // grid or the week view.
            CalendarAgendaSection(
                selectedDate = uiState.value.selectedDate,
                dayItems = dayItems,
                onItemClick = onEditAppointment,
                onDeleteClick = { appointmentToDelete.value = it },
                onNew = null,
            )
            // The sheet exists only while appointmentToDelete is non-null. Because this is
            // MutableState, setting or clearing it recomposes the screen, and an appointment
            // without a title gets the fallback string.
            appointmentToDelete.value?.let { appointment ->
                val label = appointment.title
                    ?: stringResource(R.string.appointment_no_title)
                AppointmentDetailSheet(
                    title = label,
                    onDelete = { deleteAppointment(viewModel, appointment, appointmentToDelete) },
                    onDismiss = { clearAppointmentToDelete(appointmentToDelete) },
                )
            }
        }
    }

    companion object {
        /**
         * MONTH becomes WEEK and any other mode becomes MONTH. yearMonth and selectedDate are
         * kept, so the week view opens on the week of the current selection.
         */
        fun toggleViewMode(
            viewModel: CalendarViewModel,
            uiState: State<CalendarUiState>,
        ) {
            val newMode =
                if (uiState.value.viewMode == CalendarViewMode.MONTH) {
                    CalendarViewMode.WEEK
                } else {
                    CalendarViewMode.MONTH
                }
            viewModel.state.update {
                it.copy(viewMode = newMode)
            }
        }

        /**
         * In month mode only yearMonth moves by shift months, and selectedDate stays put. In week
         * mode selectedDate moves by shift weeks and yearMonth is recomputed from it, so the top
         * bar follows when a step crosses into another month.
         */
        private fun navigate(
            viewModel: CalendarViewModel,
            shift: Int,
        ) {
            viewModel.state.update {
                when (it.viewMode) {
                    CalendarViewMode.MONTH -> it.copy(yearMonth = it.yearMonth.plusMonths(shift))
                    CalendarViewMode.WEEK -> {
                        val newSelectedDate = plusWeeks(it.selectedDate, shift)
                        it.copy(
                            yearMonth = YearMonth.von(newSelectedDate),
                            selectedDate = newSelectedDate,
                        )
                    }
                }
            }
        }

        fun clearAppointmentToDelete(appointmentToDelete: MutableState<Appointment?>) {
            appointmentToDelete.value = null
        }

        private fun selectDateOnly(
            viewModel: CalendarViewModel,
            date: CalendarDate,
        ) {
            viewModel.selectDate(date)
        }

        /**
         * The date is selected in the view model before onDate runs, so the caller starts its
         * new-appointment flow with the state already on that day.
         */
        private fun selectDateWithCallback(
            viewModel: CalendarViewModel,
            onDate: (CalendarDate) -> Unit,
            date: CalendarDate,
        ) {
            viewModel.selectDate(date)
            onDate(date)
        }

        private fun selectDateWithCallbackFromWeek(
            viewModel: CalendarViewModel,
            onDate: (CalendarDate) -> Unit,
            date: CalendarDate,
        ) {
            viewModel.selectDate(date)
            onDate(date)
        }

        /**
         * today() is read once, so yearMonth and selectedDate come from the same value and cannot
         * disagree if the call lands around midnight.
         */
        private fun selectToday(viewModel: CalendarViewModel) {
            val today = today()
            viewModel.state.update {
                it.copy(yearMonth = YearMonth.von(today), selectedDate = today)
            }
        }

        /**
         * For read-only accounts only a warning is logged. Otherwise the deletion is launched on
         * viewModelScope and not awaited. In both cases the sheet is cleared at once, before any
         * deletion has finished.
         */
        fun deleteAppointment(
            viewModel: CalendarViewModel,
            appointment: Appointment,
            appointmentToDelete: MutableState<Appointment?>,
        ) {
            // Read-only accounts may not delete appointments.
            if (viewModel.licenseGate.isReadOnly()) {
                Logger.w("CalendarViewModel: deleteAppointment blockiert, Read-only")
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.deleteAppointmentCoroutine(appointment)
                }
            }
            clearAppointmentToDelete(appointmentToDelete)
        }
    }
}
