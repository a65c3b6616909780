/*
 * Keeps the appointment edit screen's state in one MutableStateFlow and changes it only by copying
 * the current value inside update calls. At construction it reads an appointment id, an optional
 * customer id and an optional start date from the SavedStateHandle. It then starts observing the
 * user's customers and either sets up a new appointment starting on the hour or passes the
 * existing id to AppointmentObserver. Each edit method calls markUserEdited first, then rewrites
 * the affected fields, tying the end to start plus duration and making vacations all-day. Several
 * actions go to helper objects built with this ViewModel, which is why repositories and flags are
 * internal.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.R
import app.model.Anamnese
import app.model.AppointmentType
import app.model.Kunde
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.repository.SettingsRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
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
    internal val authService: AuthService,
    internal val appointmentRepository: AppointmentRepository,
    private val kundeRepository: CustomerRepository,
    internal val settingsRepository: SettingsRepository,
    internal val licenseGate: LicenseAccessGate
) : ViewModel() {
    /**
     * Null means a new appointment; the init block chooses its branch on this value.
     */
    private val appointmentId: String? = savedStateHandle["appointmentId"]
    /**
     * A blank "kundeId" argument becomes null, so callers only need a null check.
     */
    internal val pendingCustomerId: String? = savedStateHandle.get<String>("kundeId")?.takeIf { it.isNotBlank() }

    // Set once the loaded appointment's customer name has been put into the search field
    internal var isLoaded = false

    /**
     * Every change goes through update, so writes from the init coroutines and the UI handlers are
     * applied atomically to the latest value.
     */
    val uiState = MutableStateFlow(AppointmentEditUiState())

    /** One event after a save or delete: the screen navigates back. */
    internal val eventChannel = MutableSharedFlow<Unit>()
    /**
     * Read-only view of eventChannel for the screen to collect.
     */
    val events: SharedFlow<Unit> = eventChannel

    /** Marks that the user has made an edit (used for discard confirmation). */
    fun markUserEdited() {
        // Once the flag is set, later edits skip the state update entirely.
        if (!uiState.value.hasUserEdits) {
            uiState.update { it.copy(hasUserEdits = true) }
        }
    }

    init {
        // A malformed date argument is caught and treated as no date, so a new appointment falls
        // back to today.
        val dateString: String? = savedStateHandle["date"]
        val initialDate = dateString?.let {
            try {
                LocalDate.parse(it)
            } catch (e: Exception) {
                null
            }
        }

        val userId = authService.userId
        // Without a signed-in user nothing is observed or loaded; only the error message is set
        // and other fields keep their defaults.
        if (userId == null) {
            uiState.update { it.copy(errorMessage = R.string.appointment_error_save) }
        } else {
            // Observe kunden
            kundeRepository.observeCustomers(userId)
                .onEach { list -> CustomerListUpdater(this)(list) }
                .launchIn(viewModelScope)

            // New appointment: the start and end are built below, and the duration is replaced
            // later by the user's setting.
            if (appointmentId == null) {
                // Load default duration
                viewModelScope.launch {
                    // With no stored settings the coroutine simply ends and the default duration
                    // in the state stays.
                    val settings = settingsRepository.getByUser(userId) ?: return@launch
                    val newDuration = settings.standardTerminDauer
                    // This may finish before or after the start is set below, so it reads the
                    // start from the current state instead of capturing it.
                    uiState.update { current ->
                        val newEnd = AppointmentTimeUtils.plusMinutes(current.startDateTime, newDuration)
                        current.copy(
                            durationMinutes = newDuration,
                            endDateTime = newEnd
                        )
                    }
                }

                // Without a usable date argument the new appointment is placed on today.
                val baseDate = initialDate ?: AppointmentTimeUtils.today()
                val timeZone = TimeZone.currentSystemDefault()
                // Uses the current hour with minutes zeroed; at 14:37 the base start is 14:00 on
                // the chosen date.
                val baseStart = LocalDateTime(
                    date = baseDate,
                    time = LocalTime(
                        hour = Clock.System.now().toLocalDateTime(timeZone).time.hour,
                        minute = 0,
                        second = 0,
                        nanosecond = 0
                    )
                )
                // The start stored in the state is adjustStart's result, not the raw base start.
                val startDateTime = AppointmentTimeUtils.adjustStart(baseStart)
                // The end uses whatever duration the state holds now, which is still the default
                // if the settings have not arrived yet.
                uiState.update {
                    it.copy(
                        isLoading = false,
                        isNewAppointment = true,
                        userId = userId,
                        startDateTime = startDateTime,
                        endDateTime = AppointmentTimeUtils.plusMinutes(startDateTime, it.durationMinutes)
                    )
                }
            } else {
                // Existing appointment: only userId is set here; AppointmentObserver runs in a
                // viewModelScope coroutine and receives that coroutine's scope.
                uiState.update { it.copy(userId = userId) }
                viewModelScope.launch { AppointmentObserver(this@AppointmentEditViewModel, appointmentId)(this) }
            }
        }
    }

    /** Filters kunden by query string, sorted by display name. Returns empty list if query is blank. */
    fun filterCustomers(query: String, customers: List<Kunde>): List<Kunde> {
        // A blank query closes the suggestion list rather than showing every customer.
        if (query.isBlank()) return emptyList()
        // Matching ignores case on the display name, first name and last name; the query "an"
        // matches any customer whose last name contains "An".
        val lowerQuery = query.lowercase()
        return customers.filter { kunde ->
            val name = customerDisplayName(kunde).lowercase()
            name.contains(lowerQuery) ||
                (kunde.vorname?.lowercase()?.contains(lowerQuery) == true) ||
                (kunde.nachname?.lowercase()?.contains(lowerQuery) == true)
        }.sortedBy { customerDisplayName(it).lowercase() }
    }

    /**
     * For non-vacations the date is kept and the end is recomputed from the new start and the
     * current duration, so a manually chosen end time is overwritten.
     */
    fun updateStartTime(time: LocalTime) {
        markUserEdited()
        uiState.update { state ->
            // Vacations always span whole days, so their start time is fixed
            if (state.type != AppointmentType.VACATION) {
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

    /**
     * For a vacation the end snaps to the all-day end of the picked date; otherwise the existing
     * end time is kept on the new date.
     */
    fun updateEndDate(date: LocalDate) {
        markUserEdited()
        uiState.update { state ->
            state.copy(
                endDateTime = if (state.type == AppointmentType.VACATION) {
                    AppointmentTimeUtils.toAllDayEnd(LocalDateTime(date, AppointmentTimeUtils.ALL_DAY_TIME))
                } else {
                    LocalDateTime(date, state.endDateTime.time)
                }
            )
        }
    }

    /**
     * Only the end moves; start and durationMinutes are left as they are.
     */
    fun updateEndTime(time: LocalTime) {
        markUserEdited()
        uiState.update { state ->
            state.copy(endDateTime = LocalDateTime(state.endDateTime.date, time))
        }
    }

    /**
     * The suggestions are recomputed from the customers currently held in the state.
     */
    fun updateCustomerSearch(query: String) {
        markUserEdited()
        uiState.update { state ->
            state.copy(
                filteredCustomers = filterCustomers(query, state.customers),
                customerSearchQuery = query
            )
        }
    }

    /**
     * Clears the suggestions and writes the chosen customer's display name into the search field.
     */
    fun selectCustomer(kunde: Kunde) {
        markUserEdited()
        uiState.update { state ->
            state.copy(
                filteredCustomers = emptyList(),
                selectedCustomerId = kunde.id,
                customerSearchQuery = customerDisplayName(kunde)
            )
        }
    }

    fun updateNewCustomerName(name: String) {
        markUserEdited()
        uiState.update { it.copy(newCustomerName = name) }
    }

    fun updateTitle(title: String) {
        markUserEdited()
        // The manual-change flag is set together with the title on every call.
        uiState.update { it.copy(title = title, titleManuallyChanged = true) }
    }

    fun updateDescription(description: String) {
        markUserEdited()
        uiState.update { it.copy(description = description) }
    }

    /**
     * Switching to a vacation forces all-day times on the start date; switching away keeps
     * isAllDay and the existing times.
     */
    fun updateType(type: AppointmentType) {
        markUserEdited()
        uiState.update { state ->
            val updated = state.copy(type = type)
            // Switching to a vacation turns the appointment into an all-day entry
            if (type == AppointmentType.VACATION) {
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

    fun updateStartDate(date: LocalDate) = StartDateChangeHandler(this)(date)

    fun updateDuration(minutes: Int) = UpdateDurationReference(this)(minutes)

    fun toggleAllDay(isAllDay: Boolean) = UpdateIsAllDayReference(this)(isAllDay)

    /**
     * Passes the inverse of the current flag, so every call flips it.
     */
    fun toggleNewCustomer() = NewCustomerToggleHandler(this)(!uiState.value.isNewCustomer)

    /** Validates and saves (EditActionsContent.onSaveClick); problems are reported through the state. */
    fun saveAppointment() = onSaveClick(this)

    /**
     * Splits at the first space only: "alpha beta gamma" gives first name "alpha" and last name
     * "beta gamma". A single word leaves the last name empty.
     */
    internal suspend fun createCustomer(userId: String, name: String): String {
        val newCustomerId = UUID.randomUUID().toString()
        val now = Clock.System.now()
        val nameParts = name.split(" ", limit = 2)
        val firstName = nameParts.getOrNull(0) ?: name
        val lastName = nameParts.getOrNull(1) ?: ""
        val customer = Kunde(
            id = newCustomerId,
            userId = userId,
            createdAt = now,
            lastModified = now,
            deviceId = authService.getInstallationId().orEmpty(),
            vorname = firstName,
            nachname = lastName,
            anamnese = Anamnese()
        )
        // The customer is stored before its id is returned, so the caller can reference a record
        // that already exists.
        kundeRepository.upsertCustomer(customer)
        return newCustomerId
    }

    companion object {
        /** Build display name for a customer. */
        fun customerDisplayName(kunde: Kunde): String {
            // Names are trimmed; if both are empty the name falls back to "Kunde" followed by the
            // id.
            val first = kunde.vorname?.trim().orEmpty()
            val last = kunde.nachname?.trim().orEmpty()
            return when {
                first.isNotEmpty() && last.isNotEmpty() -> "$first $last"
                first.isNotEmpty() -> first
                last.isNotEmpty() -> last
                else -> "Kunde ${kunde.id}"
            }
        }
    }
}
