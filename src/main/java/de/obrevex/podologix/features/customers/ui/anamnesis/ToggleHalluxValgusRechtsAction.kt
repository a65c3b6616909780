/*
 * Flips only the right hallux valgus flag; the wrapper class exposes it as a () -> Unit callback.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

fun AnamneseViewModel.toggleHalluxValgusRechts() {
    // A read-only form returns early, leaving the state untouched.
    if (mutableState.value.isReadOnly) return
    mutableState.update {
        it.copy(anamnese = it.anamnese.copy(halluxValgusRechts = !it.anamnese.halluxValgusRechts))
    }
}

/** The toggle as the callback object the compiled section remembers. */
internal class ToggleHalluxValgusRechtsAction(private val viewModel: AnamneseViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleHalluxValgusRechts()
}
