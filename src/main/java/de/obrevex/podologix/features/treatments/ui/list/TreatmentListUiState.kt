/*
 * Screen state for the treatment list; a fresh instance starts logged in and loading, with an
 * empty customerId and no entries.
 */
package de.obrevex.podologix.features.treatments.ui.list

import app.model.Behandlungseintrag as TreatmentRecord

data class TreatmentListUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,

    val customerId: String = "",
    val entries: List<TreatmentRecord> = emptyList(),
)
