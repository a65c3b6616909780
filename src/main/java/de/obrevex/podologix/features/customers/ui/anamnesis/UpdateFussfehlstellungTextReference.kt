/*
 * Stores the given text as fussfehlstellungText without changing it and clears errorMessage. In
 * read-only mode the edit is dropped, and the fussfehlstellung flags are never touched.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

internal class UpdateFussfehlstellungTextReference(private val viewModel: AnamneseViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        val state = viewModel.mutableState
        if (!state.value.isReadOnly) {
            state.update { current ->
                current.copy(anamnese = current.anamnese.copy(fussfehlstellungText = text), errorMessage = null)
            }
        }
    }
}
