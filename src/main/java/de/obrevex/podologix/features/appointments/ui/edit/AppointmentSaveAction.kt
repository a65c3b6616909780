/*
 * Turns a snapshot of the edit form into a stored appointment. run first resolves the customer id:
 * none when saving without a customer is allowed, otherwise the selected customer, otherwise a
 * newly created one. It then converts the form's local start and end to instants in the device's
 * current time zone and derives the title and location. Next it either builds a new record or
 * copies the existing one with the edited fields. The record is saved through the view model's
 * repository and an event is emitted only after that; any exception along the way instead puts a
 * save error into the UI state.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import app.model.Appointment
import app.model.AppointmentType
import app.model.SyncStatus
import resources.R
import java.util.UUID

/** Creates or updates the appointment (creating a new customer first if needed), saves it and emits an event. */
internal class AppointmentSaveAction(
    private val ohneKundeErlaubt: Boolean,
    private val state: AppointmentEditUiState,
    private val viewModel: AppointmentEditViewModel,
    private val userId: String,
) {
    suspend fun run() {
        try {
            // A new customer is created before any later step runs, so this method does not remove
            // it if a later step fails.
            val customerId =
                when {
                    ohneKundeErlaubt -> null
                    !state.isNewCustomer -> state.selectedCustomerId
                    else -> viewModel.createCustomer(userId, state.newCustomerName.trim())
                }

            val tz = TimeZone.currentSystemDefault()
            val startInstant = state.startDateTime.toInstant(tz)
            val endInstant = state.endDateTime.toInstant(tz)
            val now = Clock.System.now()

            val title =
                when (state.type) {
                    AppointmentType.VACATION -> state.title.ifBlank { null } ?: "Urlaub"
                    else -> {
                        // When no listed customer matches the id, the trimmed new-customer name is
                        // used as the name instead.
                        val customer = (state.customers).firstOrNull { it.id == customerId }
                        val customerName =
                            customer?.let { AppointmentEditViewModel.customerDisplayName(it) }
                                ?: state.newCustomerName.trim()
                        val userTitle = state.title.trim()
                        // Example: name A and title B give "A - B", while the title "A B" stays as
                        // it is; an empty customer name matches any title, since every string
                        // contains the empty one.
                        if (userTitle.isEmpty()) {
                            customerName
                        } else if (userTitle.contains(customerName)) {
                            userTitle
                        } else {
                            "$customerName - $userTitle"
                        }
                    }
                }

            // The stored location is kept only when saving without a customer and the type is
            // unchanged; in every other case the label comes from the type.
            val location =
                if (ohneKundeErlaubt && state.existingAppointment?.type == state.type) {
                    state.existingAppointment?.location
                } else {
                    // Labels follow the declaration order of the appointment types.
                    when (state.type.ordinal) {
                        0 -> "Praxis"
                        1 -> "Hausbesuch"
                        2 -> "Abwesenheit"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

            val appointment =
                if (state.isNewAppointment || state.existingAppointment == null) {
                    Appointment(
                        id = UUID.randomUUID().toString(),
                        userId = userId,
                        kundeId = if (state.type == AppointmentType.VACATION) null else customerId,
                        caldavUid = null,
                        caldavEtag = null,
                        caldavUrl = null,
                        startTime = startInstant,
                        endTime = endInstant,
                        isAllDay = state.isAllDay,
                        title = title.ifBlank { null },
                        description = state.description.ifBlank { null },
                        location = location,
                        isDirty = true,
                        isUploaded = false,
                        deviceId = viewModel.authService.getInstallationId() ?: "",
                        syncStatus = SyncStatus.MODIFIED,
                        createdAt = now,
                        lastModified = now,
                        colorHex = if (state.type == AppointmentType.VACATION) "-769226" else null,
                        durationMinutes = state.durationMinutes,
                        type = state.type,
                    )
                } else {
                    // This branch runs only with a non-null existing appointment, so the assertion
                    // holds; the copy keeps the id, owner, CalDAV fields and createdAt.
                    state.existingAppointment!!.copy(
                        kundeId = if (state.type == AppointmentType.VACATION) null else customerId,
                        startTime = startInstant,
                        endTime = endInstant,
                        durationMinutes = state.durationMinutes,
                        isAllDay = state.isAllDay,
                        title = title.ifBlank { null },
                        description = state.description.ifBlank { null },
                        location = location,
                        isDirty = true,
                        type = state.type,
                        syncStatus = SyncStatus.MODIFIED,
                    )
                }

            viewModel.appointmentRepository.saveAppointment(appointment)
            viewModel.eventChannel.emit(Unit)
        } catch (e: Exception) {
            // Catches failures from customer creation, the location lookup and the repository
            // alike; no event is emitted in that case.
            viewModel.uiState.update { it.copy(errorMessage = R.string.appointment_error_save) }
        }
    }

}
