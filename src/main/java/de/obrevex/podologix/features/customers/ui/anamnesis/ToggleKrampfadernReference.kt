/*
 * Treats krampfadernLinks and krampfadernRechts as one switch, setting both to the same value and
 * clearing errorMessage unless the state is read-only.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

internal class ToggleKrampfadernReference(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() {
        val state = viewModel.mutableState
        if (!state.value.isReadOnly) {
            state.update { current ->
                val anamnese = current.anamnese
                // If either side is set, both become false; only when neither is set do both
                // become true. Example: false/true gives false/false.
                val neuerWert = !(anamnese.krampfadernLinks || anamnese.krampfadernRechts)
                current.copy(
                    anamnese = anamnese.copy(
                        krampfadernLinks = neuerWert,
                        krampfadernRechts = neuerWert,
                    ),
                    errorMessage = null,
                )
            }
        }
    }
}
