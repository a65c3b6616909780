/*
 * Draws the body of the edit screen from the current PrescriptionEditUiState. An error banner
 * appears first when errorMessage is set. After it comes either the PrescriptionEditForm for
 * editedEntry or, when there is no entry, a single text with the error or a generic message. Each
 * field's change callback is a function-reference wrapper around one PrescriptionEditViewModel
 * update method. It is kept in the composer and replaced only when the view model changes or
 * nothing is stored yet. Edits travel from the form through the wrapper into the view model, then
 * return through uiState on the next run.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Yc
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.work.impl.x_2
import de.obrevex.podologix.features.prescriptions.R
import kotlinx.datetime.LocalDate

class EditScreenLayoutContent(
    private val viewModel: PrescriptionEditViewModel,
    private val uiState: State<PrescriptionEditUiState>,
) : (c0_2, Composer, Int) -> Unit {
    override fun invoke(
        podologixScreenLayout: c0_2,
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when changed masked with 0x11 equals 16 and x() returns true;
        // e.g. changed = 16 gives 16, while changed = 17 gives 17 and always runs the else branch.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.N()
        } else {
            val errorMessage = uiState.value.errorMessage
            val composerImpl = composer as ComposerImpl
            composerImpl.T(343276423)
            // errorMessage is passed to x_2.Q in the same way as
            // R.string.prescription_edit_error_generic below, and the banner appears whether or
            // not editedEntry exists.
            if (errorMessage != null) {
                ErrorBanner(x_2.Q(composerImpl, errorMessage), composerImpl, 0)
            }
            composerImpl.p(false)
            val editedEntry = uiState.value.editedEntry
            if (editedEntry != null) {
                composerImpl.T(2051802915)
                val viewModel = viewModel

                // Each of the seven callbacks follows the same rule: the stored wrapper is kept
                // unless i reports a new viewModel or the stored value is Composer.Empty.
                composerImpl.T(343284852)
                val viewModelChanged1 = composerImpl.i(viewModel)
                var onAusstellungsdatumChange = composerImpl.H()
                if (viewModelChanged1 || onAusstellungsdatumChange == Composer.Empty) {
                    onAusstellungsdatumChange = IssueDateUpdateFunction(viewModel)
                    composerImpl.e0(onAusstellungsdatumChange)
                }
                composerImpl.p(false)

                composerImpl.T(343287181)
                val viewModelChanged2 = composerImpl.i(viewModel)
                var onGueltigBisChange = composerImpl.H()
                if (viewModelChanged2 || onGueltigBisChange == Composer.Empty) {
                    onGueltigBisChange = ValidUntilUpdateFunction(viewModel)
                    composerImpl.e0(onGueltigBisChange)
                }
                composerImpl.p(false)

                composerImpl.T(343289227)
                val viewModelChanged3 = composerImpl.i(viewModel)
                var onDiagnoseChange = composerImpl.H()
                if (viewModelChanged3 || onDiagnoseChange == Composer.Empty) {
                    onDiagnoseChange = DiagnosisUpdateFunction(viewModel)
                    composerImpl.e0(onDiagnoseChange)
                }
                composerImpl.p(false)

                composerImpl.T(343291475)
                val viewModelChanged4 = composerImpl.i(viewModel)
                var onVerordnenderArztChange = composerImpl.H()
                if (viewModelChanged4 || onVerordnenderArztChange == Composer.Empty) {
                    onVerordnenderArztChange = PrescribingDoctorUpdateFunction(viewModel)
                    composerImpl.e0(onVerordnenderArztChange)
                }
                composerImpl.p(false)

                composerImpl.T(343293839)
                val viewModelChanged5 = composerImpl.i(viewModel)
                var onFrequenzTextChange = composerImpl.H()
                if (viewModelChanged5 || onFrequenzTextChange == Composer.Empty) {
                    onFrequenzTextChange = FrequencyTextUpdateFunction(viewModel)
                    composerImpl.e0(onFrequenzTextChange)
                }
                composerImpl.p(false)

                composerImpl.T(343296310)
                val viewModelChanged6 = composerImpl.i(viewModel)
                var onVerordneteEinheitenChange = composerImpl.H()
                if (viewModelChanged6 || onVerordneteEinheitenChange == Composer.Empty) {
                    onVerordneteEinheitenChange = UnitsUpdateFunction(viewModel)
                    composerImpl.e0(onVerordneteEinheitenChange)
                }
                composerImpl.p(false)

                composerImpl.T(343298602)
                val viewModelChanged7 = composerImpl.i(viewModel)
                var onNotizenChange = composerImpl.H()
                if (viewModelChanged7 || onNotizenChange == Composer.Empty) {
                    onNotizenChange = NotesUpdateFunction(viewModel)
                    composerImpl.e0(onNotizenChange)
                }
                composerImpl.p(false)

                // Of the seven callbacks, only ValidUntilUpdateFunction accepts a null date, so
                // gueltigBis can be cleared while ausstellungsdatum cannot.
                PrescriptionEditForm(
                    editedEntry,
                    onAusstellungsdatumChange as (LocalDate) -> Unit,
                    onGueltigBisChange as (LocalDate?) -> Unit,
                    onDiagnoseChange as (String) -> Unit,
                    onVerordnenderArztChange as (String) -> Unit,
                    onFrequenzTextChange as (String) -> Unit,
                    onVerordneteEinheitenChange as (String) -> Unit,
                    onNotizenChange as (String) -> Unit,
                    composerImpl,
                    0,
                )
                composerImpl.p(false)
            } else {
                // Without an edited entry no form is shown, only a single text built from the
                // error state.
                composerImpl.T(2052382801)
                val errorMessageRes = uiState.value.errorMessage
                composerImpl.T(343302412)
                // Example: with errorMessage null, message is null and the generic string is used;
                // with errorMessage set, its text replaces the generic one.
                val message = if (errorMessageRes == null) null else x_2.Q(composerImpl, errorMessageRes)
                composerImpl.p(false)
                composerImpl.T(343301810)
                val text = message ?: x_2.Q(composerImpl, R.string.prescription_edit_error_generic)
                composerImpl.p(false)
                Gb.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl.k(Yc.a).j, composerImpl, 0, 0, 65534,
                )
                composerImpl.p(false)
            }
        }
    }
}
