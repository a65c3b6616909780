/*
 * Callback that writes the checked flag into the consent view model's state and clears error and
 * errorRes, retrying compareAndSet until it lands on the latest value.
 */
package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.ConsentViewModel

class CheckedChangedRef(private val receiver: ConsentViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val stateFlow = receiver.state
        while (true) {
            val avvBlockerUiState = stateFlow.value
            if (stateFlow.compareAndSet(avvBlockerUiState, avvBlockerUiState.copy(checked = p1, error = null, errorRes = null))) break
        }
    }
}
