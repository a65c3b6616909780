/*
 * Immutable snapshot of the review screen; errorMessage holds a string resource id.
 */
package de.obrevex.podologix.features.caldav.ui.review

import app.model.Kunde as CustomerEntity

data class CalDavReviewUiState(
    val isLoading: Boolean,
    val userId: String?,
    val allCustomers: List<CustomerEntity>,
    val groups: List<CalDavReviewGroupUiState>,
    val unrecognized: List<UnrecognizedAppointment>,
    val errorMessage: Int?,
) {
    /**
     * Counted again on every access, so it always matches groups.
     */
    val selectedCount: Int
        get() = groups.count { it.isSelected }
}
