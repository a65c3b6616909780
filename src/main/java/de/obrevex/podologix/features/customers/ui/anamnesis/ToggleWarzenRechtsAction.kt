package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

fun AnamneseViewModel.toggleWarzenRechts() {
    if (state.value.isReadOnly) return
    // Flips only the right side, leaving the left flag untouched.
    state.update {
        it.copy(anamnese = it.anamnese.copy(warzenRechts = !it.anamnese.warzenRechts))
    }
}
