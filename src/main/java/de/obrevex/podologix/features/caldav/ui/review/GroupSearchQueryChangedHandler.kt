/*
 * Stores the customer search text typed for the group with this key; only customerSearchQuery
 * changes, so the link choice is kept.
 */
package de.obrevex.podologix.features.caldav.ui.review

internal class GroupSearchQueryChangedHandler(
    val viewModel: CalDavReviewViewModel, 
    val group: CalDavReviewGroupUiState
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.updateGroup(
            key = group.key, 
            action = { g: CalDavReviewGroupUiState ->
                g.copy(customerSearchQuery = query)
            }
        )
    }
}
