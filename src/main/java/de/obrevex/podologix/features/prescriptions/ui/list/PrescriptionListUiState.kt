/*
 * Holds the prescription list screen's state; the defaults describe a logged-in screen that is
 * still loading and has no entries.
 */
package de.obrevex.podologix.features.prescriptions.ui.list

import app.model.VerordnungMitVerbrauch

data class PrescriptionListUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,
    val customerId: String = "",
    val entries: List<VerordnungMitVerbrauch> = emptyList()
)
