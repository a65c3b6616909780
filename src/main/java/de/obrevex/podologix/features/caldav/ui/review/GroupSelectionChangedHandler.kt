/*
 * Sets the selection flag of the group with this key through an update function built by m_2 from
 * the constant 1 and the new flag.
 */
package de.obrevex.podologix.features.caldav.ui.review

internal class GroupSelectionChangedHandler(
    val viewModel: CalDavReviewViewModel, 
    val group: CalDavReviewGroupUiState
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        viewModel.updateGroup(
            key = group.key, 
            action = androidx.room.support.m_2(1, isSelected) as (CalDavReviewGroupUiState) -> CalDavReviewGroupUiState
        )
    }
}
