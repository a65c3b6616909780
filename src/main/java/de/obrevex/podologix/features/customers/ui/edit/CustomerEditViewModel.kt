/*
 * Holds the state of the customer edit screen, which is either a fresh blank customer or one
 * loaded by the "customerId" saved-state key. The init block fills a MutableStateFlow that the UI
 * sees read-only as uiState. Field edits, Ort suggestion choice, SMS opt-out and saving are handed
 * to helper objects that receive this view model. Internal members let package helpers such as
 * saveCustomer and postalCodeLookup reach the repositories, the state and the event flows.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Anamnese
import app.model.Kunde as Customer
import billing.AppFeatures
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.features.customers.data.PostalCodeRepository
import app.res.strings.AppStringIds
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import java.util.UUID

@OptIn(kotlin.time.ExperimentalTime::class)
class CustomerEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val authService: AuthService,
    internal val customerRepository: CustomerRepository,
    internal val licenseGate: LicenseAccessGate,
    internal val syncScheduler: SyncScheduler,
    internal val plzOrtLookup: PostalCodeRepository,
    appFeatures: AppFeatures,
) : ViewModel() {
    /** Ob SMS-Erinnerungen verfügbar sind. */
    val smsRemindersAvailable: Boolean = appFeatures.smsRemindersAvailable

    /**
     * Null when the screen was opened without an id, and that null alone marks this as a
     * new-customer session for the whole life of the view model.
     */
    private val customerId: String? = savedStateHandle["customerId"]
    val isNewCustomer = customerId == null

    /**
     * Kept internal so package helpers can update it directly, while the UI only gets the
     * read-only view below; the initial state carries only isNewCustomer and init fills in the
     * rest.
     */
    internal val _uiState = MutableStateFlow(
        CustomerEditUiState(isNewCustomer = isNewCustomer),
    )
    val uiState: StateFlow<CustomerEditUiState> = _uiState.asStateFlow()

    /**
     * Both event flows have no replay, so an emission made while nothing collects is lost; the
     * screen must already be collecting when a save finishes.
     */
    internal val _saveCompletedEvents = MutableSharedFlow<Unit>()
    val saveCompletedEvents: SharedFlow<Unit> = _saveCompletedEvents

    /**
     * Carries the id of a newly created customer after its first save; saving an existing customer
     * uses saveCompletedEvents instead.
     */
    internal val _customerIdEvents = MutableSharedFlow<String>()
    val customerIdEvents: SharedFlow<String> = _customerIdEvents

    init {
        if (isNewCustomer) {
            val userId = authService.userId
            // Without a signed-in user id no blank customer can be built, so the state stays
            // loading and no edited customer is set here.
            if (userId == null) {
                _uiState.update { state ->
                    state.copy(isLoading = true)
                }
            } else {
                // A single instant serves as both createdAt and lastModified, so a new record
                // starts with equal timestamps.
                val now = Clock.System.now()
                // The random UUID exists before the first save, so saveCustomer can emit it as the
                // new id; names start empty and a null installation id becomes an empty string.
                val newCustomer = Customer(
                    id = UUID.randomUUID().toString(),
                    userId = userId,
                    createdAt = now,
                    lastModified = now,
                    deviceId = authService.getInstallationId().orEmpty(),
                    vorname = "",
                    nachname = "",
                    anamnese = Anamnese(),
                )
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        editedCustomer = newCustomer,
                    )
                }
            }
        } else {
            // Loading runs in viewModelScope, so it is cancelled when the view model is cleared;
            // until it finishes the state holds no edited customer.
            viewModelScope.launch {
                // customerId is non-null in this branch, and the let only narrows its type.
                val customer = customerId?.let { id ->
                    withContext(AppDispatchers.io) {
                        customerRepository.getDecryptedCustomer(id)
                    }
                }
                // A missing customer leaves isLoading true and sets an error string instead of an
                // edited customer.
                if (customer == null) {
                    _uiState.update { state ->
                        state.copy(
                            errorMessage = AppStringIds.customer_not_found,
                        )
                    }
                    return@launch
                }
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        editedCustomer = customer,
                    )
                }
            }
        }
    }

    /**
     * Each of these calls builds a fresh helper around this view model, so no helper instance
     * lives on between calls.
     */
    fun updateField(field: CustomerField, value: String) = UpdateFieldReference(this).invoke(field, value)

    fun selectOrtSuggestion(ort: String) = SelectOrtSuggestionReference(this).invoke(ort)

    fun setSmsReminderOptOut(optOut: Boolean) = SmsReminderOptOutReference(this).invoke(optOut)

    fun save() = SaveActionContent(this).saveCustomer(this)

    companion object {
        // Uppercases only the first character and keeps the rest, e.g. "müller" becomes "Müller";
        // an empty string comes back unchanged, and a character such as "ß" can turn into two.
        internal fun capitalizeFirst(s: String): String =
            if (s.isEmpty()) s else s[0].uppercase() + s.substring(1)
    }
}
