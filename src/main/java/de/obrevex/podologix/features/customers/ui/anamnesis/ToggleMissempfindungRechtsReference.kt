/*
 * Flips the anamnesis flag missempfindungRechts and clears errorMessage, leaving
 * missempfindungLinks unchanged. In read-only mode the state is not touched.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

internal class ToggleMissempfindungRechtsReference(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() {
        val state = viewModel.mutableState
        if (!state.value.isReadOnly) {
            state.update { current ->
                val anamnese = current.anamnese
                // The flag is negated from the current value inside update, so repeated calls
                // alternate.
                current.copy(
                    anamnese = anamnese.copy(
                        missempfindungRechts = !anamnese.missempfindungRechts,
                    ),
                    errorMessage = null,
                )
            }
        }
    }
}
