/*
 * Flips the anamnesis flag krampfadernRechts and clears errorMessage, leaving krampfadernLinks
 * unchanged. In read-only mode the state is not touched.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

internal class ToggleKrampfadernRechtsReference(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() {
        val state = viewModel.mutableState
        if (!state.value.isReadOnly) {
            state.update { current ->
                val anamnese = current.anamnese
                // The flag is negated from the current value inside update, so repeated calls
                // alternate.
                current.copy(
                    anamnese = anamnese.copy(
                        krampfadernRechts = !anamnese.krampfadernRechts,
                    ),
                    errorMessage = null,
                )
            }
        }
    }
}
