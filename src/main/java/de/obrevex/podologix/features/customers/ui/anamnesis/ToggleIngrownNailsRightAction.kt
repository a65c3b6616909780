/*
 * Flips the right ingrown-nail flag, mirroring the left-side action for the other foot.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

/** Toggles [Anamnese.eingewachseneNaegelRechts] unless the state is read-only. */
internal class ToggleIngrownNailsRightAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() {
        // In read-only mode the call returns without touching state, so errorMessage also stays as
        // it is.
        if (viewModel.mutableState.value.isReadOnly) return
        viewModel.mutableState.update { state ->
            state.copy(
                anamnese = state.anamnese.copy(eingewachseneNaegelRechts = !state.anamnese.eingewachseneNaegelRechts),
                errorMessage = null,
            )
        }
    }
}
