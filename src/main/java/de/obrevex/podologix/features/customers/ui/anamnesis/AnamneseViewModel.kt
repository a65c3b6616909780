/*
 * Holds the editable anamnesis state for one customer and exposes it to the UI as a read-only
 * StateFlow. On creation it launches loading of the customer into that state and starts following
 * the license gate's read-only flag. Every text and toggle mutator here first checks isReadOnly on
 * the current state and returns unchanged when it is set; otherwise it replaces the anamnesis with
 * an edited copy and clears any error message. Side, finding-type and point edits are delegated to
 * helper objects built around this instance, which reach the internal state and repository
 * directly.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.findings.FindingType
import app.model.AnamnesisSide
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
    internal val customerRepository: CustomerRepository,
    licenseGate: LicenseAccessGate,
) : ViewModel() {

    /**
     * This is a required navigation argument: if the saved state has no "customerId" entry,
     * checkNotNull throws IllegalStateException and the view model cannot be created.
     */
    internal val customerId: String = checkNotNull(savedStateHandle["customerId"])

    /**
     * This is the single source of truth for the screen, and helpers constructed with this view
     * model also write to it. Each mutation goes through update, so the copy is built from the
     * latest value.
     */
    internal val mutableState = MutableStateFlow(AnamnesisUiState())
    internal val state: StateFlow<AnamnesisUiState> = mutableState.asStateFlow()

    /**
     * It is created with no replay and no extra buffer, so a signal emitted with no collector
     * present is lost. The events property exposes the same instance, typed as SharedFlow, so
     * outside code cannot emit.
     */
    internal val eventFlow = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = eventFlow

    init {
        // Loads the customer once; an unknown id ends loading with the not-found error.
        viewModelScope.launch { LoadCustomerIntoState(this@AnamneseViewModel)(this) }

        // Collection lasts until viewModelScope is cancelled. Each value isReadOnly emits is
        // handed to SetReadOnlyFlow in arrival order.
        licenseGate.isReadOnly.onEach { ro -> SetReadOnlyFlow(this)(ro) }.launchIn(viewModelScope)
    }

    fun updateAnamneseText(text: String) {
        // The guard reads the state outside update, so all mutators below are no-ops while
        // isReadOnly is true. Clearing errorMessage on each edit drops a stale message as soon as
        // the user changes something.
        if (mutableState.value.isReadOnly) return
        mutableState.update { it.copy(anamnese = it.anamnese.copy(zusatzinformationen = text), errorMessage = null) }
    }

    fun toggleHuehneraugenRechts() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            it.copy(
                anamnese = it.anamnese.copy(huehneraugenRechts = !it.anamnese.huehneraugenRechts),
                errorMessage = null,
            )
        }
    }

    // Switches both sides on when neither is set, otherwise switches both off
    fun toggleRollnaegel() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            // For example, links true and rechts false gives enable false, so both become false.
            // Only when both are false does the next call set both to true.
            val enable = !it.anamnese.rollnaegelLinks && !it.anamnese.rollnaegelRechts
            it.copy(
                anamnese = it.anamnese.copy(rollnaegelLinks = enable, rollnaegelRechts = enable),
                errorMessage = null,
            )
        }
    }

    /**
     * The single-side toggles flip one flag only, so a mixed state with one side on is possible;
     * the combined toggle then switches both off.
     */
    fun toggleRollnaegelLinks() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            it.copy(
                anamnese = it.anamnese.copy(rollnaegelLinks = !it.anamnese.rollnaegelLinks),
                errorMessage = null,
            )
        }
    }

    fun toggleRollnaegelRechts() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            it.copy(
                anamnese = it.anamnese.copy(rollnaegelRechts = !it.anamnese.rollnaegelRechts),
                errorMessage = null,
            )
        }
    }

    // Switches both sides on when neither is set, otherwise switches both off and clears the text
    fun toggleZehenfehlstellung() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            // For example, links false, rechts true and text "X" gives enable false, so both flags
            // become false and the text becomes empty. Neither single-side toggle below touches
            // the text.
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

    fun toggleZehenfehlstellungLinks() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            it.copy(
                anamnese = it.anamnese.copy(zehenfehlstellungLinks = !it.anamnese.zehenfehlstellungLinks),
                errorMessage = null,
            )
        }
    }

    fun toggleZehenfehlstellungRechts() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            it.copy(
                anamnese = it.anamnese.copy(zehenfehlstellungRechts = !it.anamnese.zehenfehlstellungRechts),
                errorMessage = null,
            )
        }
    }

    /**
     * The text is stored whatever the side flags are, so it stays even when both flags are false;
     * only the combined toggle clears it.
     */
    fun updateZehenfehlstellungText(text: String) {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            it.copy(
                anamnese = it.anamnese.copy(zehenfehlstellungText = text),
                errorMessage = null,
            )
        }
    }

    fun updateAllergienText(text: String) {
        if (mutableState.value.isReadOnly) return
        mutableState.update { it.copy(anamnese = it.anamnese.copy(allergienText = text), errorMessage = null) }
    }

    // Switches both sides on when neither is set, otherwise switches both off
    fun toggleEingewachseneNaegel() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            val enable = !it.anamnese.eingewachseneNaegelLinks && !it.anamnese.eingewachseneNaegelRechts
            it.copy(
                anamnese = it.anamnese.copy(eingewachseneNaegelLinks = enable, eingewachseneNaegelRechts = enable),
                errorMessage = null,
            )
        }
    }

    // Switches both sides on when neither is set, otherwise switches both off
    fun toggleNagelpilz() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            val enable = !it.anamnese.nagelpilzLinks && !it.anamnese.nagelpilzRechts
            it.copy(anamnese = it.anamnese.copy(nagelpilzLinks = enable, nagelpilzRechts = enable), errorMessage = null)
        }
    }

    /**
     * A call here can leave the two nagelpilz sides mismatched, after which toggleNagelpilz turns
     * both off instead of on.
     */
    fun toggleNagelpilzLinks() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            it.copy(anamnese = it.anamnese.copy(nagelpilzLinks = !it.anamnese.nagelpilzLinks), errorMessage = null)
        }
    }

    fun toggleNagelpilzRechts() {
        if (mutableState.value.isReadOnly) return
        mutableState.update {
            it.copy(anamnese = it.anamnese.copy(nagelpilzRechts = !it.anamnese.nagelpilzRechts), errorMessage = null)
        }
    }

    /**
     * Each of these calls builds a fresh helper around this view model and invokes it at once. No
     * helper instance is kept between calls.
     */
    fun selectAnsicht(ansicht: AnamnesisSide) = SelectAnsichtReference(this)(ansicht)

    fun selectFindingType(type: FindingType) = SelectFindingTypeReference(this)(type)

    /**
     * The side flag and both coordinates are passed on unchanged to AddPointReference.
     */
    fun addPoint(istLinks: Boolean, relativeX: Float, relativeY: Float) = AddPointReference(this)(istLinks, relativeX, relativeY)

    fun removePoint(istLinks: Boolean, index: Int) = RemovePointReference(this)(istLinks, index)

}
