package de.obrevex.podologix.features.appointments.ui.edit

import app.model.Appointment
import app.model.AppointmentType
import app.model.Kunde as Customer
import datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import timeutils.AppointmentTimeUtils

/**
 * UI State für Appointment-Edit-Screen
 */
data class AppointmentEditUiState(
    val isLoading: Boolean = true,
    val isNewAppointment: Boolean = true,
    val userId: String? = null,
    // Customer selection
    val isNewCustomer: Boolean = false,
    val customers: List<Customer> = emptyList(),
    val filteredCustomers: List<Customer> = emptyList(),
    val selectedCustomerId: String? = null,
    val customerSearchQuery: String = "",
    val newCustomerName: String = "",
    val customerValidationError: Int? = null,
    // Appointment fields
    val title: String = "",
    val titleManuallyChanged: Boolean = false,
    val description: String = "",
    val type: AppointmentType = AppointmentType.PRACTICE,
    val durationMinutes: Int = 45,
    val durationManuallyChanged: Boolean = false,
    val isAllDay: Boolean = false,
    val startDateTime: LocalDateTime =
        Clock.now().toLocalDateTime(TimeZone.currentSystemDefault()),
    val endDateTime: LocalDateTime =
        AppointmentTimeUtils.plusMinutes(Clock.now().toLocalDateTime(TimeZone.currentSystemDefault()), 45),
    // UI states
    val existingAppointment: Appointment? = null,
    val errorMessage: Int? = null,
    val hasUserEdits: Boolean = false,
) {
    /** Externer Termin ohne Kundenzuordnung */
    val isExternalWithoutCustomer: Boolean get() = existingAppointment?.caldavUid != null && existingAppointment.kundeId == null
}
