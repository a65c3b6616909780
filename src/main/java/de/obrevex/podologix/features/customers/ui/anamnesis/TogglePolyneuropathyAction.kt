/*
 * Flips the polyneuropathie flag of the anamnesis held in the view model's mutable state, leaving
 * the state untouched while it is marked read-only.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

internal class TogglePolyneuropathyAction(
    private val viewModel: AnamneseViewModel,
) : () -> Unit {
    override fun invoke() {
        if (!viewModel.mutableState.value.isReadOnly) viewModel.mutableState.update { currentState ->
            val anamnese = currentState.anamnese
            currentState.copy(anamnese = anamnese.copy(polyneuropathie = !anamnese.polyneuropathie))
        }
    }
}
