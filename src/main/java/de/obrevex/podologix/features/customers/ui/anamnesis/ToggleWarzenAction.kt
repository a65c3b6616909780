package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

// Both sides are switched on only when neither is set; otherwise both are cleared.
fun AnamneseViewModel.toggleWarzen() {
    if (mutableState.value.isReadOnly) return
    mutableState.update {
        // Read from the same snapshot; with links false and rechts true, both become false.
        val nextValue = !it.anamnese.warzenLinks && !it.anamnese.warzenRechts
        it.copy(
            anamnese = it.anamnese.copy(
                warzenLinks = nextValue,
                warzenRechts = nextValue,
            ),
        )
    }
}

/** The toggle as the callback object the compiled section remembers. */
internal class ToggleWarzenAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleWarzen()
}
