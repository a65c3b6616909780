/*
 * Provides the save action. invoke builds a click callback bound to the view model and passes it,
 * with a fixed content lambda, to G8.g, and the callback runs saveCustomer. saveCustomer trims the
 * edited draft and refuses it when either name is blank. Otherwise it launches the view model's
 * own save in viewModelScope, unless the license gate reports read-only. Both refusals are stored
 * as an errorMessage string id in _uiState, which CustomerEditContent then shows.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.compose.material3.G8
import androidx.lifecycle.viewModelScope
import obf.*
import kotlinx.coroutines.launch
import app.res.strings.AppStringIds

internal class SaveActionContent(private val viewModel: CustomerEditViewModel) :
    Function2<androidx.compose.runtime.r, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.r,
        changed: Int,
    ) {
        if ((changed and 3) != 2 || !(composer as androidx.compose.runtime.y_2).x()) {
            val currentViewModel = viewModel
            val composerImpl = (composer as androidx.compose.runtime.y_2)
            composerImpl.T(-1612177066)
            val viewModelChanged = composerImpl.i(currentViewModel)
            var remembered = composerImpl.H()
            // The lambda is rebuilt only when i reports a different view model or H yields the
            // empty value. It captures currentViewModel as read in that pass.
            if (viewModelChanged || remembered == androidx.compose.runtime.r.a.empty) {
                remembered =
                    {
                        saveCustomer(currentViewModel)
                    }
                composerImpl.e0(remembered)
            }
            val onClick = remembered as () -> Unit
            composerImpl.p(false)
            G8.g(onClick, null, false, null, null, `ComposableSingletons$CustomerEditKt`.lambda_1, composerImpl, 196608, 30)
        } else {
            (composer as androidx.compose.runtime.y_2).N()
        }
    }

    /** Trimmt den Wert und macht aus einem leeren Ergebnis null. */
    private fun normalizeOptional(value: String?): String? = value?.trim()?.ifEmpty { null }

    internal fun saveCustomer(viewModel: CustomerEditViewModel) {
        val state = viewModel._uiState
        // With no edited customer the click does nothing.
        val draft = (state.value).editedCustomer ?: return
        // Optional fields become null when only whitespace remains, e.g. notizen "  " becomes null
        // and plz " 12345 " becomes "12345". vorname and nachname are only trimmed, so "  " turns
        // into "" and fails the blank check below.
        val normalizedDraft =
            draft.copy(
                anrede = normalizeOptional(draft.anrede),
                titel = normalizeOptional(draft.titel),
                vorname = draft.vorname?.trim(),
                nachname = draft.nachname?.trim(),
                geburtsdatum = normalizeOptional(draft.geburtsdatum),
                strasse = normalizeOptional(draft.strasse),
                plz = normalizeOptional(draft.plz),
                ort = normalizeOptional(draft.ort),
                telefon = normalizeOptional(draft.telefon),
                mobil = normalizeOptional(draft.mobil),
                email = normalizeOptional(draft.email),
                notizen = normalizeOptional(draft.notizen),
                diagnose = normalizeOptional(draft.diagnose),
                schmerz = normalizeOptional(draft.schmerz),
            )
        if (normalizedDraft.vorname.isNullOrBlank() || normalizedDraft.nachname.isNullOrBlank()) {
            // Retry loop: it rereads the state until compareAndSet stores the error id without an
            // intervening change, then returns.
            while (true) {
                val value = state.value
                val next = value.copy(errorMessage = AppStringIds.customer_edit_error_name_required)
                if (state.compareAndSet(value, next)) return
            }
        } else {
            val value = viewModel
            // normalizedDraft goes only to the launched save. _uiState keeps the untrimmed draft,
            // and errorMessage is not cleared on this path.
            if (!value.licenseGate.isReadOnly()) {
                value.viewModelScope.launch {
                    value.saveCustomer(normalizedDraft)
                }
                return
            }
            // With a read-only license nothing is saved, and license_read_only_message is stored
            // in the same retry manner.
            while (true) {
                val value = state.value
                val next = value.copy(errorMessage = AppStringIds.license_read_only_message)
                if (state.compareAndSet(value, next)) return
            }
        }
    }
}
