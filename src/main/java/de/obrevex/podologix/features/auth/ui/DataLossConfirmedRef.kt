package de.obrevex.podologix.features.auth.ui

import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel

/**
 * Stores the data-loss checkbox value and resets the error, like the
 * text-field handlers do.
 */
class DataLossConfirmedRef(private val receiver: RecoveryViewModel) : (Boolean) -> Unit {
    override fun invoke(dataLossConfirmed: Boolean) {
        val statusFlow = receiver._state
        // Retries the copy on a fresh value whenever another writer changed the state in between.
        while (true) {
            val prevValue = statusFlow.value
            if (statusFlow.compareAndSet(
                    prevValue,
                    prevValue.copy(dataLossConfirmed = dataLossConfirmed, error = null, errorRes = null),
                )
            ) {
                break
            }
        }
    }

}
