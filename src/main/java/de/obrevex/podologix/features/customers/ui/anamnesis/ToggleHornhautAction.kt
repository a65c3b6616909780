package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

// Both sides are switched on only when neither is set; otherwise both are cleared.
fun AnamneseViewModel.toggleHornhaut() {
    if (mutableState.value.isReadOnly) return
    mutableState.update {
        // Computed from the lambda's snapshot, so a retried update recomputes it; one side set
        // (links true, rechts false) clears both.
        val nextValue = !it.anamnese.hornhautLinks && !it.anamnese.hornhautRechts
        it.copy(
            anamnese = it.anamnese.copy(
                hornhautLinks = nextValue,
                hornhautRechts = nextValue,
            ),
        )
    }
}

/** The toggle as the callback object the compiled section remembers. */
internal class ToggleHornhautAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleHornhaut()
}
