package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AnamneseViewModel(
    savedStateHandle: SavedStateHandle,
    private val kundeRepository: CustomerRepository,
    licenseGate: LicenseAccessGate,
) : ViewModel() {

    /**
     * Throws IllegalStateException at construction when the navigation arguments carry no
     * customerId.
     */
    private val customerId: String = checkNotNull(savedStateHandle["customerId"])

    private val _state = MutableStateFlow(AnamnesisUiState())
    val state: StateFlow<AnamnesisUiState> = _state.asStateFlow()

    /**
     * Has no replay or buffer, so emit suspends until collectors take the value and nothing is
     * kept for late subscribers.
     */
    private val _events = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = _events

    init {
        // Loads the customer once; an unknown id leaves the default anamnesis state untouched.
        viewModelScope.launch {
            kundeRepository.getById(customerId)?.let { entity ->
                _state.update { it.copy(entity = entity, anamnese = entity.toAnamnese()) }
            }
        }

        // Mirrors the license read-only flag into state for as long as the view model lives.
        licenseGate.isReadOnly.onEach { ro ->
            _state.update { it.copy(isReadOnly = ro) }
        }.launchIn(viewModelScope)
    }

    fun updateAnamneseText(text: String) {
        // Edits are dropped silently while the license is read-only; every mutator below repeats
        // this guard.
        if (_state.value.isReadOnly) return
        // Any edit clears a pending error message so stale errors vanish once the user changes
        // input.
        _state.update { it.copy(anamnese = it.anamnese.copy(zusatzinformationen = text), errorMessage = null) }
    }

    fun toggleHuehneraugenRechts() {
        if (_state.value.isReadOnly) return
        _state.update {
            it.copy(
                anamnese = it.anamnese.copy(huehneraugenRechts = !it.anamnese.huehneraugenRechts),
                errorMessage = null,
            )
        }
    }

    // Switches both sides on when neither is set, otherwise switches both off
    fun toggleRollnaegel() {
        if (_state.value.isReadOnly) return
        _state.update {
            // Example: left on, right off gives enable false, so one set side turns both off.
            val enable = !it.anamnese.rollnaegelLinks && !it.anamnese.rollnaegelRechts
            it.copy(
                anamnese = it.anamnese.copy(rollnaegelLinks = enable, rollnaegelRechts = enable),
                errorMessage = null,
            )
        }
    }

    fun toggleRollnaegelLinks() {
        if (_state.value.isReadOnly) return
        _state.update {
            it.copy(
                anamnese = it.anamnese.copy(rollnaegelLinks = !it.anamnese.rollnaegelLinks),
                errorMessage = null,
            )
        }
    }

    fun toggleRollnaegelRechts() {
        if (_state.value.isReadOnly) return
        _state.update {
            it.copy(
                anamnese = it.anamnese.copy(rollnaegelRechts = !it.anamnese.rollnaegelRechts),
                errorMessage = null,
            )
        }
    }

    // Switches both sides on when neither is set, otherwise switches both off and clears the text
    fun toggleZehenfehlstellung() {
        if (_state.value.isReadOnly) return
        _state.update {
            // Example: neither side set gives enable true, keeping the existing text; otherwise
            // the text is emptied.
            val enable = !it.anamnese.zehenfehlstellungLinks && !it.anamnese.zehenfehlstellungRechts
            it.copy(
                anamnese = it.anamnese.copy(
                    zehenfehlstellungLinks = enable,
                    zehenfehlstellungRechts = enable,
                    zehenfehlstellungText = if (enable) it.anamnese.zehenfehlstellungText else "",
                ),
                errorMessage = null,
            )
        }
    }

    /**
     * Unlike the combined toggle, the single-side toggles never clear zehenfehlstellungText, even
     * when both end up off.
     */
    fun toggleZehenfehlstellungLinks() {
        if (_state.value.isReadOnly) return
        _state.update {
            it.copy(
                anamnese = it.anamnese.copy(zehenfehlstellungLinks = !it.anamnese.zehenfehlstellungLinks),
                errorMessage = null,
            )
        }
    }

    fun toggleZehenfehlstellungRechts() {
        if (_state.value.isReadOnly) return
        _state.update {
            it.copy(
                anamnese = it.anamnese.copy(zehenfehlstellungRechts = !it.anamnese.zehenfehlstellungRechts),
                errorMessage = null,
            )
        }
    }

    fun updateZehenfehlstellungText(text: String) {
        if (_state.value.isReadOnly) return
        _state.update {
            it.copy(
                anamnese = it.anamnese.copy(zehenfehlstellungText = text),
                errorMessage = null,
            )
        }
    }

}
