/*
 * Saves the group's current state under the current user in the view model's scope; a missing
 * group or a null userId skips the save silently.
 */
package de.obrevex.podologix.features.caldav.ui.review

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class GroupSaveHandler(
    val viewModel: CalDavReviewViewModel, 
    val group: CalDavReviewGroupUiState
) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.value.groups.find { it.key == group.key }?.let { grp ->
            viewModel.uiState.value.userId?.let { u ->
                viewModel.viewModelScope.launch { viewModel.saveGroup(u, grp, group.key) }
            }
        }
    }
}
