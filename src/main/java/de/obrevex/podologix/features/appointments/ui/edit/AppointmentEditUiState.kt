package de.obrevex.podologix.features.appointments.ui.edit

import conversions.ofInstant
import dates.AppointmentDateTimeParts
import datetime.AppointmentDateTime
import datetime.Clock
import datetime.TimeZoneId
import model.Appointment
import model.AppointmentType
import model.Customer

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
    val startDateTime: AppointmentDateTime =
        ofInstant(Clock.now(), TimeZoneId.currentSystemDefault()),
    val endDateTime: AppointmentDateTime =
        AppointmentDateTimeParts.defaultEnd(ofInstant(Clock.now(), TimeZoneId.currentSystemDefault())),
    // UI states
    val existingAppointment: Appointment? = null,
    val errorMessage: Int? = null,
    val hasUserEdits: Boolean = false,
) {
    /** Externer Termin ohne Kundenzuordnung */
    val isExternalWithoutCustomer: Boolean get() = existingAppointment?.caldavUid != null && existingAppointment.kundeId == null
}
