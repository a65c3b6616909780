/*
 * Flips the left ingrown-nail flag as a no-argument callback.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

/** Toggles [Anamnese.eingewachseneNaegelLinks] unless the state is read-only. */
internal class ToggleIngrownNailsLeftAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.mutableState.value.isReadOnly) return
        // Negating inside update works on the freshest state, so two quick taps restore the
        // original value; errorMessage is also cleared.
        viewModel.mutableState.update { state ->
            state.copy(
                anamnese = state.anamnese.copy(eingewachseneNaegelLinks = !state.anamnese.eingewachseneNaegelLinks),
                errorMessage = null,
            )
        }
    }
}
