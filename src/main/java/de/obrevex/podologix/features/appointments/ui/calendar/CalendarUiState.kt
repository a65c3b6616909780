/*
 * Holds an immutable snapshot of the calendar screen: status flags, appointments as a list and
 * grouped by date, plus the shown month, selected day and view mode.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import datetime.CalendarDate
import time.YearMonth
import time.today
import app.model.Appointment

/**
 * The defaults describe a screen that is still loading, has no appointments, and sits on the
 * current month and today.
 */
data class CalendarUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,
    val isLoaded: Boolean = false,
    val isRestricted: Boolean = false,
    val appointments: List<Appointment> = emptyList(),
    val appointmentsByDate: Map<CalendarDate, List<Appointment>> = emptyMap(),
    val yearMonth: YearMonth = YearMonth.jetzt(),
    val selectedDate: CalendarDate = today(),
    val viewMode: CalendarViewMode = CalendarViewMode.MONTH,
)
