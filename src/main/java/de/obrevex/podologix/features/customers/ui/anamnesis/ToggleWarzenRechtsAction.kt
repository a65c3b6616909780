package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

fun AnamneseViewModel.toggleWarzenRechts() {
    if (mutableState.value.isReadOnly) return
    // Flips only the right side, leaving the left flag untouched.
    mutableState.update {
        it.copy(anamnese = it.anamnese.copy(warzenRechts = !it.anamnese.warzenRechts))
    }
}
