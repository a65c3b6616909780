/*
 * Function reference to updateDatum that writes the given LocalDate into editState. In one update
 * it replaces the editedEntry's datum. When editedEntry is null, the state is returned unchanged.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate

class UpdateDatumFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, TreatmentEditViewModel::class.java, "updateDatum", "updateDatum(Lkotlinx/datetime/LocalDate;)V", 0), Function1<LocalDate, Any?> {
    override fun invoke(p0: LocalDate) {
        val viewModel = receiver as TreatmentEditViewModel
        viewModel.editState.update { state ->
            state.editedEntry?.let { state.copy(editedEntry = it.copy(datum = p0)) } ?: state
        }
    }
}
