/*
 * Treats fussfehlstellungLinks and fussfehlstellungRechts as one switch, setting both to the same
 * value and clearing errorMessage unless the state is read-only.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

internal class ToggleFussfehlstellungReference(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() {
        val state = viewModel.mutableState
        if (!state.value.isReadOnly) {
            state.update { current ->
                val anamnese = current.anamnese
                // If either flag is set, both become false and the text is emptied; only when
                // neither is set do both become true, and the text is kept. Example: true/false
                // gives false/false with "".
                val neuerWert = !(anamnese.fussfehlstellungLinks || anamnese.fussfehlstellungRechts)
                current.copy(
                    anamnese = anamnese.copy(
                        fussfehlstellungLinks = neuerWert,
                        fussfehlstellungRechts = neuerWert,
                        fussfehlstellungText = if (neuerWert) anamnese.fussfehlstellungText else "",
                    ),
                    errorMessage = null,
                )
            }
        }
    }
}
