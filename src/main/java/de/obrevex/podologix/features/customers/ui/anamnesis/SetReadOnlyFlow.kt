package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

/** Writes the given read-only flag into the state. */
internal class SetReadOnlyFlow(private val viewModel: AnamneseViewModel) {
    suspend operator fun invoke(readOnly: Boolean) {
        // Only the flag changes; other fields, including an error, stay as they are.
        viewModel.mutableState.update { it.copy(isReadOnly = readOnly) }
    }
}
