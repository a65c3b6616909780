package de.obrevex.podologix.features.caldav.ui.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Appointment
import app.model.Kunde
import app.model.SyncStatus
import datetime.Clock
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.repository.SettingsRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.sync.caldav.AppointmentClassifier
import de.obrevex.podologix.core.sync.caldav.CalDavGrouping
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

/** How a reviewed group is joined: to an existing customer, or to one made from the edited name. */
enum class LinkMode { LINK_EXISTING, CREATE_NEW }

/** An imported appointment whose title gives no customer name. */
typealias UnrecognizedAppointment = Appointment

/**
 * Review of imported CalDAV events without a customer: appointments with a CalDAV UID and no
 * customer, grouped by the name in their title (titles the user hid left out), each group linked
 * to a customer or made into a new one, with an optional type override.
 */
class CalDavReviewViewModel(
    val authService: AuthService,
    val appointmentRepository: AppointmentRepository,
    val kundeRepository: CustomerRepository,
    val settingsRepository: SettingsRepository,
    val licenseGate: LicenseAccessGate,
) : ViewModel() {
    internal val _uiState = MutableStateFlow(CalDavReviewUiState(true, null, emptyList(), emptyList(), emptyList(), null))
    val uiState: StateFlow<CalDavReviewUiState> = _uiState.asStateFlow()

    init {
        reload()
    }

    fun reload() {
        val userId = authService.userId ?: return _uiState.update { it.copy(isLoading = false) }
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val hidden = settingsRepository.getByUser(userId)?.caldavHiddenTitles.orEmpty()
            val customers = kundeRepository.observeCustomers(userId).first()
            val open = appointmentRepository.getByUser(userId)
                .filter { it.awaitsCalDavReview }
            val result = CalDavGrouping.groupAppointments(open, hidden, customers)
            val groups = result.groups.map { g ->
                CalDavReviewGroupUiState(
                    key = g.candidate.normalizedKey,
                    editedVorname = g.candidate.vorname,
                    editedNachname = g.candidate.nachname,
                    appointments = g.appointments,
                    inferredTypes = g.appointments.associate { it.id to AppointmentClassifier.classifyAppointment(it, null) },
                    matchedKunde = g.matchedKunde,
                    linkMode = if (g.matchedKunde != null) LinkMode.LINK_EXISTING else LinkMode.CREATE_NEW,
                    selectedExistingKundeId = g.matchedKunde?.id,
                    customerSearchQuery = "",
                    typeOverride = null,
                    isSelected = false,
                )
            }
            _uiState.value = CalDavReviewUiState(false, userId, customers, groups, result.unrecognized, null)
        }
    }

    internal fun updateGroup(key: String, action: (CalDavReviewGroupUiState) -> CalDavReviewGroupUiState) =
        _uiState.update { s -> s.copy(groups = s.groups.map { if (it.key == key) action(it) else it }) }

    /** Joins the group's appointments to its customer (made first in CREATE_NEW), with the type override. */
    internal suspend fun acceptGroup(userId: String, group: CalDavReviewGroupUiState) {
        val kundeId = when (group.linkMode) {
            LinkMode.LINK_EXISTING -> group.selectedExistingKundeId ?: group.matchedKunde?.id
                ?: error("no customer chosen")
            LinkMode.CREATE_NEW -> newCustomer(userId, group.editedVorname.trim(), group.editedNachname.trim()).id
        }
        for (appointment in group.appointments) {
            val type = group.typeOverride ?: group.inferredTypes[appointment.id] ?: appointment.type
            appointmentRepository.saveAppointment(appointment.copy(kundeId = kundeId, type = type))
        }
    }

    private suspend fun newCustomer(userId: String, vorname: String, nachname: String): Kunde {
        val now = Clock.now()
        val kunde = Kunde(
            UUID.randomUUID().toString(), userId, now, SyncStatus.MODIFIED, true, now, null, 0L, null, "", "", null, null,
            null, null, vorname, nachname, null, null, null, null, null, null, null, null, null, null, null, 0, null, false,
        )
        kundeRepository.upsertCustomer(kunde)
        return kunde
    }

    /** Accepts the selected groups ([acceptGroupsSuspend]; [ReviewContentLambda.onSelectionSubmit] hands them in); read-only under the licence. */
    fun submitSelection(selected: List<CalDavReviewGroupUiState>) {
        val userId = _uiState.value.userId ?: return
        if (licenseGate.isAccessRestricted()) return
        viewModelScope.launch { acceptGroupsSuspend(this@CalDavReviewViewModel, selected, userId) }
    }

    /** Hides the group's title for good ([hideGroupPermanentlySuspend]); [GroupSaveHandler] runs it. */
    internal suspend fun saveGroup(userId: String, group: CalDavReviewGroupUiState, groupKey: String) =
        hideGroupPermanentlySuspend(this, userId, group, groupKey)

    private val _editorRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Ids of the appointments the screen is asked to open in the appointment editor. */
    val editorRequests: SharedFlow<String> = _editorRequests

    /** Asks the screen to open [appointment] in the appointment editor ([GroupEditHandler]). */
    fun openEditor(appointment: Appointment) {
        _editorRequests.tryEmit(appointment.id)
    }
}

/** The appointment of this group that the editor opens: its first. */
fun CalDavReviewGroupUiState.toEditRequest(): Appointment = appointments.first()
