/*
 * Flips the left corn flag in the screen state as a no-argument callback, leaving the right flag
 * untouched.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

/** Toggles [Anamnese.huehneraugenLinks] alone unless the state is read-only. */
internal class ToggleCornsLeftAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.mutableState.value.isReadOnly) return
        // Each toggle also clears errorMessage.
        viewModel.mutableState.update { state ->
            state.copy(
                anamnese = state.anamnese.copy(huehneraugenLinks = !state.anamnese.huehneraugenLinks),
                errorMessage = null,
            )
        }
    }
}
