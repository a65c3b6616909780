package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

fun AnamneseViewModel.toggleWarzenLinks() {
    if (mutableState.value.isReadOnly) return
    // Flips only the left side, leaving the right flag untouched.
    mutableState.update {
        it.copy(anamnese = it.anamnese.copy(warzenLinks = !it.anamnese.warzenLinks))
    }
}

/** The toggle as the callback object the compiled section remembers. */
internal class ToggleWarzenLinksAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleWarzenLinks()
}
