package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

/**
 * Sets both corn flags when neither is set, otherwise clears both; does nothing while
 * the state is read-only.
 */
internal class ToggleCornsAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() {
        // The read-only check reads the current value once; the update itself does not repeat it.
        if (viewModel.mutableState.value.isReadOnly) return
        viewModel.mutableState.update { state ->
            val newValue = !state.anamnese.huehneraugenLinks && !state.anamnese.huehneraugenRechts
            state.copy(
                anamnese = state.anamnese.copy(huehneraugenLinks = newValue, huehneraugenRechts = newValue),
                errorMessage = null,
            )
        }
    }
}
