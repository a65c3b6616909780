/*
 * Drives the customer detail screen. It merges live streams of the customer, its appointments and
 * its open prescriptions into a single state exposed as a read-only StateFlow. The license gate is
 * rechecked on each emission to set read-only mode. Deletion and attendance-status changes run in
 * the view model scope through the repositories, and deletion requests an immediate sync before
 * calling back.
 */
package de.obrevex.podologix.features.customers.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers
import app.model.Appointment
import app.model.AttendanceStatus as AppointmentAttendance
import app.res.strings.AppStringIds
import datetime.Clock
import billing.AppFeatures
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.repository.VerordnungRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.sync.SyncScheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val kundeRepository: CustomerRepository,
    private val appointmentRepository: AppointmentRepository,
    verordnungRepository: VerordnungRepository,
    private val licenseGate: LicenseAccessGate,
    private val syncScheduler: SyncScheduler,
    appFeatures: AppFeatures,
) : ViewModel() {
    /**
     * Read once at construction, so a later change to the feature flag needs a new view model.
     */
    val verordnungenAvailable: Boolean = appFeatures.verordnungenVerfuegbar

    /**
     * A missing customerId argument throws IllegalStateException during construction.
     */
    private val customerId: String =
        savedStateHandle["customerId"]
            ?: error("Customer ID is required")

    /**
     * Starts with isLoading true until the first combined emission arrives.
     */
    private val _uiState = MutableStateFlow(CustomerDetailUiState())
    val uiState: StateFlow<CustomerDetailUiState> = _uiState.asStateFlow()

    init {
        val customerFlow = kundeRepository.observeCustomer(customerId).flowOn(AppDispatchers.io)
        val appointmentsFlow = appointmentRepository.observeAppointments(customerId).flowOn(AppDispatchers.io)
        // This flow is not given a flowOn here.
        val verordnungenFlow = verordnungRepository.observeForCustomer(customerId)

        // combine waits until all three flows have emitted once, then re-emits with the latest
        // values whenever any of them emits.
        combine(customerFlow, appointmentsFlow, verordnungenFlow) { customer, appointments, openPrescriptions ->
            val now = Clock.now()
            // Earliest appointment that starts after now
            val nextAppointment = appointments.filter { it.startTime > now }.minByOrNull { it.startTime }
            // nextAppointment is recomputed only when a flow emits, not as time passes. With now
            // at 10:00 and starts at 09:00, 10:00 and 11:00, it is the 11:00 appointment.
            CustomerDetailCombined(customer, appointments, nextAppointment, openPrescriptions)
        }
            .onEach { combined ->
                _uiState.update { state ->
                    val restricted = licenseGate.isAccessRestricted()
                    // isLoading becomes false even when the customer is null.
                    state.copy(
                        isLoading = false,
                        customer = combined.customer,
                        appointments = combined.appointments,
                        nextAppointment = combined.nextAppointment,
                        openPrescriptions = combined.openPrescriptions,
                        errorMessage =
                            if (combined.customer ==
                                null
                            ) {
                                // A null customer, such as an unknown id or one just deleted,
                                // shows the not-found message.
                                AppStringIds.customer_not_found
                            } else {
                                null
                            },
                        isReadOnly = restricted,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Does nothing if no customer has loaded yet. onDeleted runs only after the delete and sync
     * request finish, so a throw in either skips it.
     */
    fun deleteCustomer(onDeleted: () -> Unit) {
        viewModelScope.launch {
            val customer = _uiState.value.customer ?: return@launch
            kundeRepository.deleteCustomer(customer)
            syncScheduler.scheduleImmediateSync()
            onDeleted()
        }
    }

    /**
     * A null status is passed through unchanged. uiState changes only if the observed appointments
     * flow re-emits.
     */
    fun updateAppointmentStatus(
        appointment: Appointment,
        status: AppointmentAttendance?,
    ) {
        viewModelScope.launch {
            appointmentRepository.updateStatus(appointment, status)
        }
    }

}
