package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

fun AnamneseViewModel.toggleWarzenRechts() {
    if (mutableState.value.isReadOnly) return
    // Flips only the right side, leaving the left flag untouched.
    mutableState.update {
        it.copy(anamnese = it.anamnese.copy(warzenRechts = !it.anamnese.warzenRechts))
    }
}

/** The toggle as the callback object the compiled section remembers. */
internal class ToggleWarzenRechtsAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleWarzenRechts()
}
