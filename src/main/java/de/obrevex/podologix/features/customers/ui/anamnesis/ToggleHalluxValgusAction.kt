package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

// Both sides are switched on only when neither is set; otherwise both are cleared.
fun AnamneseViewModel.toggleHalluxValgus() {
    if (mutableState.value.isReadOnly) return
    mutableState.update {
        // A mixed state counts as set, so one click on it clears both sides rather than completing
        // them.
        val nextValue = !it.anamnese.halluxValgusLinks && !it.anamnese.halluxValgusRechts
        it.copy(
            anamnese = it.anamnese.copy(
                halluxValgusLinks = nextValue,
                halluxValgusRechts = nextValue,
            ),
        )
    }
}

/** The toggle as the callback object the compiled section remembers. */
internal class ToggleHalluxValgusAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleHalluxValgus()
}
