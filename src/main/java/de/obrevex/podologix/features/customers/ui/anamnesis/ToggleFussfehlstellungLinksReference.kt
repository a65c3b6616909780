/*
 * Flips the anamnesis flag fussfehlstellungLinks and clears errorMessage, leaving
 * fussfehlstellungRechts and fussfehlstellungText as they are. In read-only mode nothing changes.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

internal class ToggleFussfehlstellungLinksReference(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() {
        val state = viewModel.mutableState
        if (!state.value.isReadOnly) {
            state.update { current ->
                val anamnese = current.anamnese
                // The flag is negated inside update, using the latest value, so two quick calls
                // cancel out.
                current.copy(
                    anamnese = anamnese.copy(
                        fussfehlstellungLinks = !anamnese.fussfehlstellungLinks,
                    ),
                    errorMessage = null,
                )
            }
        }
    }
}
