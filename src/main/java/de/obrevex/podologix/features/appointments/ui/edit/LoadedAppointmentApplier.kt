/*
 * Copies one loaded appointment into the edit screen's UI state, or sets a not-found error when
 * the value is null. Start and end are converted to local date-times in the device's current zone.
 * The customer name is resolved from the customer list already in state. If that list does not yet
 * hold the customer, the search field stays blank and isLoaded stays false, so CustomerListUpdater
 * can fill the name when the list arrives.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import de.obrevex.podologix.features.appointments.R
import kotlinx.coroutines.flow.update
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.model.Appointment

@Suppress("NAME_SHADOWING")
class LoadedAppointmentApplier(private val viewModel: AppointmentEditViewModel) {

    suspend operator fun invoke(loaded: Appointment?) {
        if (loaded != null) {
            val zone = TimeZone.currentSystemDefault()
            val start = loaded.startTime.toLocalDateTime(zone)
            val end = loaded.endTime.toLocalDateTime(zone)
            // Guards against zero or negative stored durations: both 0 and -15 become 1.
            val durationMinutes = loaded.durationMinutes.coerceAtLeast(1)

            viewModel.uiState.update { state ->
                val customerName = state.customers.find { c -> c.id == loaded.kundeId }
                    ?.let { cus -> AppointmentEditViewModel.customerDisplayName(cus) }?.also {
                        viewModel.isLoaded = true
                    }

                state.copy(
                    isLoading = false,
                    isNewAppointment = false,
                    selectedCustomerId = loaded.kundeId,
                    customerSearchQuery = customerName ?: "",
                    title = loaded.title ?: "",
                    description = loaded.description ?: "",
                    type = loaded.type,
                    durationMinutes = durationMinutes,
                    isAllDay = loaded.isAllDay,
                    startDateTime = start,
                    endDateTime = end,
                    existingAppointment = loaded
                )
            }
        } else {
            // Other fields are left untouched, so a missing appointment shows the error alongside
            // whatever defaults the state already had.
            viewModel.uiState.update { state ->
                state.copy(
                    isLoading = false,
                    errorMessage = R.string.appointment_error_not_found
                )
            }
        }
    }
}
