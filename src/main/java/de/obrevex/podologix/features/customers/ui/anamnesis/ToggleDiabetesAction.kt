package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

fun AnamneseViewModel.toggleDiabetes() {
    if (state.value.isReadOnly) return
    // Flips only diabetes; update may rerun this lambda, so it stays pure.
    state.update {
        it.copy(anamnese = it.anamnese.copy(diabetes = !it.anamnese.diabetes))
    }
}
