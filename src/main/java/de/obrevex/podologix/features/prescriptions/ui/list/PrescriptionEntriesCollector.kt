/*
 * Writes a loaded prescription list into the view model's UI state and marks loading as finished.
 */
package de.obrevex.podologix.features.prescriptions.ui.list

import kotlinx.coroutines.flow.update
import app.model.VerordnungMitVerbrauch

internal suspend fun PrescriptionEntriesCollector(
    list: List<VerordnungMitVerbrauch>,
    viewModel: PrescriptionListViewModel
) {
    // Fields not set here, such as customerId, keep their current values through the copy.
    viewModel.mutableState.update { current ->
        current.copy(
            entries = list,
            isLoggedIn = true,
            isLoading = false
        )
    }
}
