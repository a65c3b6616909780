/*
 * Applies a new link mode to the group with this key, copying only linkMode and leaving the
 * selected customer untouched.
 */
package de.obrevex.podologix.features.caldav.ui.review

internal class GroupLinkModeChangedHandler(
    val viewModel: CalDavReviewViewModel, 
    val group: CalDavReviewGroupUiState
) : (LinkMode) -> Unit {
    override fun invoke(mode: LinkMode) {
        viewModel.updateGroup(
            key = group.key, 
            action = { g: CalDavReviewGroupUiState ->
                g.copy(linkMode = mode)
            }
        )
    }
}
