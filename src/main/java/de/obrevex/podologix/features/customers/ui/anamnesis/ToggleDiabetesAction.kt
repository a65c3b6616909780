package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

fun AnamneseViewModel.toggleDiabetes() {
    if (mutableState.value.isReadOnly) return
    // Flips only diabetes; update may rerun this lambda, so it stays pure.
    mutableState.update {
        it.copy(anamnese = it.anamnese.copy(diabetes = !it.anamnese.diabetes))
    }
}

/** The toggle as the callback object the compiled section remembers. */
internal class ToggleDiabetesAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleDiabetes()
}
