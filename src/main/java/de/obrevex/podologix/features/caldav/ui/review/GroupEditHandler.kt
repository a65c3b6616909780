/*
 * Opens the editor for the group's current state, looked up by key; if no group has that key,
 * nothing opens.
 */
package de.obrevex.podologix.features.caldav.ui.review

internal class GroupEditHandler(
    val viewModel: CalDavReviewViewModel, 
    val group: CalDavReviewGroupUiState
) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.value.groups.find { it.key == group.key }?.let {
            viewModel.openEditor(appointment = it.toEditRequest())
        }
    }
}
