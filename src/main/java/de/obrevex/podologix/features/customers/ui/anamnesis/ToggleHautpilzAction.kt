package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

// Both sides are switched on only when neither is set; otherwise both are cleared.
fun AnamneseViewModel.toggleHautpilz() {
    if (mutableState.value.isReadOnly) return
    mutableState.update {
        // Both sides false gives true; any side true gives false, matching the combined checkbox
        // state.
        val nextValue = !it.anamnese.hautpilzLinks && !it.anamnese.hautpilzRechts
        it.copy(
            anamnese = it.anamnese.copy(
                hautpilzLinks = nextValue,
                hautpilzRechts = nextValue,
            ),
        )
    }
}

/** The toggle as the callback object the compiled section remembers. */
internal class ToggleHautpilzAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleHautpilz()
}
