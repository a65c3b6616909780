package de.obrevex.podologix.features.treatments.ui.list

import app.model.Behandlungseintrag as TreatmentRecord

/**
 * Marks the state as logged in and loaded with the given entries, retrying until the
 * compare-and-set on the state flow succeeds.
 */
suspend fun EntriesUpdateCollector(
    it: List<TreatmentRecord>,
    viewModel: TreatmentListViewModel,
) {
    // Compare-and-set loop: if another update lands between read and write, it reads the new value
    // and tries again, so no change is lost.
    val state = viewModel.mutableState
    while (true) {
        val value = state.value
        if (state.compareAndSet(
                value,
                (value as TreatmentListUiState).copy(
                    isLoggedIn = true,
                    isLoading = false,
                    entries = (
                        it
                    ),
                ),
            )
        ) {
            break
        }
    }
}
