package de.obrevex.podologix.features.appointments.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthService
import de.obrevex.podologix.R
import app.model.Anamnese
import de.obrevex.podologix.core.common.model.AppointmentType
import de.obrevex.podologix.core.common.model.Kunde
import app.model.SyncStatus
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.repository.SettingsRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import timeutils.AppointmentTimeUtils

/**
 * ViewModel for creating and editing appointments.
 */
class AppointmentEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val authService: AuthService,
    private val appointmentRepository: AppointmentRepository,
    private val kundeRepository: CustomerRepository,
    private val settingsRepository: SettingsRepository,
    private val licenseGate: LicenseAccessGate
) : ViewModel() {
    private val appointmentId: String? = savedStateHandle["appointmentId"]
    /**
     * A blank "kundeId" is treated the same as no customer, so no lookup is attempted for an empty
     * id.
     */
    private val customerId: String? = savedStateHandle.get<String>("kundeId")?.takeIf { it.isNotBlank() }

    // Set once the customer passed via "kundeId" has been applied to the state
    private var initialCustomerApplied = false

    private val _uiState = MutableStateFlow(AppointmentEditUiState())
    val uiState: StateFlow<AppointmentEditUiState> = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<DeferredAction>()
    val events: SharedFlow<DeferredAction> = _events

    /** Marks that the user has made an edit (used for discard confirmation). */
    fun markUserEdited() {
        if (!_uiState.value.hasUserEdits) {
            _uiState.update { it.copy(hasUserEdits = true) }
        }
    }

    init {
        // An unparsable "date" argument yields null, and the new appointment then falls back to
        // today.
        val dateString: String? = savedStateHandle["date"]
        val initialDate = dateString?.let {
            try {
                LocalDate.parse(it)
            } catch (e: Exception) {
                null
            }
        }

        val userId = authService.getUserId()
        // Without a signed-in user nothing is observed or loaded, so the state keeps its defaults
        // apart from the error.
        if (userId == null) {
            _uiState.update { it.copy(errorMessage = R.string.appointment_error_save) }
        } else {
            // Observe kunden
            kundeRepository.observeCustomers(userId)
                .onEach { list ->
                    _uiState.update { current ->
                        current.copy(
                            customers = list,
                            selectedCustomer = list.find { it.id == current.selectedCustomerId }
                                ?: current.selectedCustomer
                        )
                    }
                    // The customer from navigation can only be applied once it appears in the
                    // observed list. The flag stops later emissions from overwriting a selection
                    // the user has since changed.
                    val initialCustomer = customerId?.let { id -> list.find { it.id == id } }
                    if (!initialCustomerApplied && initialCustomer != null) {
                        initialCustomerApplied = true
                        _uiState.update {
                            it.copy(
                                selectedCustomerId = initialCustomer.id,
                                customerQuery = customerDisplayName(initialCustomer)
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)

            // Load default duration
            viewModelScope.launch {
                // With no global settings the duration from the initial state is kept. This runs
                // concurrently with the start setup below, so the end is recomputed from whatever
                // start is current when it applies.
                val settings = settingsRepository.getGlobalSettings() ?: return@launch
                val newDuration = settings.defaultTreatmentDurationMinutes
                _uiState.update { current ->
                    val newEnd = AppointmentTimeUtils.plusMinutes(current.startDateTime, newDuration)
                    current.copy(
                        durationMinutes = newDuration,
                        endDateTime = newEnd
                    )
                }
            }

            if (appointmentId == null) {
                // The new start uses the current hour with zero minutes on the chosen date, then
                // adjustStart may shift it. For example, at 14:37 with date 2024 set, it starts as
                // that date at 14:00 before adjustment.
                val baseDate = initialDate ?: AppointmentTimeUtils.today()
                val timeZone = TimeZone.currentSystemDefault()
                val baseStart = LocalDateTime(
                    date = baseDate,
                    time = LocalTime(
                        hour = Clock.System.now().toLocalDateTime(timeZone).time.hour,
                        minute = 0,
                        second = 0,
                        nanosecond = 0
                    )
                )
                val startDateTime = AppointmentTimeUtils.adjustStart(baseStart)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isNewAppointment = true,
                        userId = userId,
                        startDateTime = startDateTime,
                        endDateTime = AppointmentTimeUtils.plusMinutes(startDateTime, it.durationMinutes)
                    )
                }
            } else {
                viewModelScope.launch {
                    // Each later change to the stored appointment replaces the form fields,
                    // including ones the user has edited.
                    appointmentRepository.observeAppointment(appointmentId).collect { appointment ->
                        if (appointment != null) {
                            _uiState.update {
                                // If customers have not loaded yet, customer is null and the query
                                // stays empty. The customers observer later fills selectedCustomer
                                // by id, but not customerQuery.
                                val customer = it.customers.find { k -> k.id == appointment.customerId }
                                it.copy(
                                    isLoading = false,
                                    isEditing = true,
                                    selectedCustomerId = appointment.customerId,
                                    selectedCustomer = customer,
                                    customerQuery = customer?.let { k -> customerDisplayName(k) } ?: "",
                                    type = appointment.type,
                                    title = appointment.title,
                                    description = appointment.description ?: "",
                                    isAllDay = appointment.isAllDay,
                                    startDateTime = appointment.startDateTime,
                                    endDateTime = appointment.endDateTime,
                                    titleEdited = true // When editing, don't auto-fill title
                                )
                            }
                        } else {
                            // A deleted or missing appointment ends loading with an error instead
                            // of leaving the screen in its loading state.
                            _uiState.update { it.copy(isLoading = false, errorMessage = R.string.appointment_error_load) }
                        }
                    }
                }
            }
        }
    }

    /** Filters kunden by query string, sorted by display name. Returns empty list if query is blank. */
    fun filterCustomers(query: String, customers: List<Kunde>): List<Kunde> {
        // A blank query hides the suggestion list instead of showing every customer.
        if (query.isBlank()) return emptyList()
        val lowerQuery = query.lowercase()
        return customers.filter { kunde ->
            val name = customerDisplayName(kunde).lowercase()
            // Matching on first and last name separately also catches customers whose display name
            // is the "Kunde <id>" fallback when a name is whitespace only.
            name.contains(lowerQuery) ||
                (kunde.firstName?.lowercase()?.contains(lowerQuery) == true) ||
                (kunde.lastName?.lowercase()?.contains(lowerQuery) == true)
        }.sortedBy { customerDisplayName(it).lowercase() }
    }

    fun updateStartTime(time: LocalTime) {
        markUserEdited()
        _uiState.update { state ->
            // Vacations always span whole days, so their start time is fixed
            if (state.type != AppointmentType.VACATION) {
                // Changing the start keeps the date and moves the end to preserve durationMinutes.
                // Any end set manually before is lost.
                val start = LocalDateTime(state.startDateTime.date, time)
                state.copy(
                    startDateTime = start,
                    endDateTime = AppointmentTimeUtils.plusMinutes(start, state.durationMinutes)
                )
            } else {
                state
            }
        }
    }

    fun updateEndDate(date: LocalDate) {
        markUserEdited()
        _uiState.update { state ->
            state.copy(
                endDateTime = if (state.type == AppointmentType.VACATION) {
                    // For vacations, the end is normalised to the all-day end of the chosen date,
                    // whatever time was shown.
                    AppointmentTimeUtils.toAllDayEnd(LocalDateTime(date, AppointmentTimeUtils.ALL_DAY_TIME))
                } else {
                    LocalDateTime(date, state.endDateTime.time)
                }
            )
        }
    }

    /**
     * Only the time changes. The end may end up before the start, because no ordering is enforced
     * here.
     */
    fun updateEndTime(time: LocalTime) {
        markUserEdited()
        _uiState.update { state ->
            state.copy(endDateTime = LocalDateTime(state.endDateTime.date, time))
        }
    }

    fun updateCustomerSearch(query: String) {
        markUserEdited()
        _uiState.update { state ->
            state.copy(
                filteredCustomers = filterCustomers(query, state.customers),
                customerQuery = query
            )
        }
    }

    fun selectCustomer(kunde: Kunde) {
        markUserEdited()
        _uiState.update { state ->
            state.copy(
                filteredCustomers = emptyList(),
                selectedCustomerId = kunde.id,
                customerQuery = customerDisplayName(kunde)
            )
        }
    }

    fun updateNewCustomerName(name: String) {
        markUserEdited()
        _uiState.update { it.copy(newCustomerName = name) }
    }

    fun updateTitle(title: String) {
        markUserEdited()
        _uiState.update { it.copy(title = title, titleEdited = true) }
    }

    fun updateDescription(description: String) {
        markUserEdited()
        _uiState.update { it.copy(description = description) }
    }

    fun updateType(type: AppointmentType) {
        markUserEdited()
        _uiState.update { state ->
            val updated = state.copy(type = type)
            // Switching to a vacation turns the appointment into an all-day entry
            if (type == AppointmentType.VACATION) {
                // The date is kept and both bounds are reset to all-day values. Switching back to
                // another type leaves isAllDay true and keeps these times.
                val allDayStart = LocalDateTime(state.startDateTime.date, AppointmentTimeUtils.ALL_DAY_TIME)
                updated.copy(
                    isAllDay = true,
                    startDateTime = allDayStart,
                    endDateTime = AppointmentTimeUtils.toAllDayEnd(
                        LocalDateTime(state.startDateTime.date, AppointmentTimeUtils.ALL_DAY_TIME)
                    )
                )
            } else {
                updated
            }
        }
    }

    private suspend fun createCustomer(userId: String, name: String): String {
        val newCustomerId = UUID.randomUUID().toString()
        val now = Clock.System.now()
        // The name is split at the first space only. "Anna Maria Muster" gives first name "Anna"
        // and last name "Maria Muster". A name with no space gives an empty last name.
        val nameParts = name.split(" ", limit = 2)
        val firstName = nameParts.getOrNull(0) ?: name
        val lastName = nameParts.getOrNull(1) ?: ""
        val customer = Kunde(
            id = newCustomerId,
            userId = userId,
            createdAt = now,
            updatedAt = now,
            installationId = authService.getInstallationId().orEmpty(),
            syncStatus = SyncStatus.SYNCED,
            firstName = firstName,
            lastName = lastName,
            anamnesis = Anamnese()
        )
        kundeRepository.upsertCustomer(customer)
        return newCustomerId
    }

    companion object {
        /** Build display name for a customer. */
        fun customerDisplayName(kunde: Kunde): String {
            val first = kunde.firstName?.trim().orEmpty()
            val last = kunde.lastName?.trim().orEmpty()
            return when {
                first.isNotEmpty() && last.isNotEmpty() -> "$first $last"
                first.isNotEmpty() -> first
                last.isNotEmpty() -> last
                else -> "Kunde ${kunde.id}"
            }
        }
    }
}
