/*
 * Builds indexed lazy-list content that renders one review group with its customer choices and
 * wires each user action to a handler bound to the view model and that group.
 */
package de.obrevex.podologix.features.caldav.ui.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/**
 * index must lie within items. Each handler is remembered with viewModel and group as keys, so an
 * equal group snapshot reuses the same callbacks across recompositions, while any changed field
 * creates new ones.
 */
internal fun GroupItemContent(
    items: List<CalDavReviewGroupUiState>, 
    viewModel: CalDavReviewViewModel, 
    uiState: State<CalDavReviewUiState>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val group = items[index]
    GroupItem(
        group = group, 
        availableCustomers = uiState.value.allCustomers, 
        onSelectionChanged = remember(viewModel, group) { GroupSelectionChangedHandler(viewModel, group) }, 
        onNameEdited = remember(viewModel, group) { GroupNameEditedHandler(viewModel, group) }, 
        onLinkModeChanged = remember(viewModel, group) { GroupLinkModeChangedHandler(viewModel, group) }, 
        onSearchQueryChanged = remember(viewModel, group) { GroupSearchQueryChangedHandler(viewModel, group) }, 
        onKundeSelected = remember(viewModel, group) { GroupKundeSelectedHandler(viewModel, group) }, 
        onTypeOverrideChanged = remember(viewModel, group) { GroupTypeOverrideChangedHandler(viewModel, group) }, 
        onEdit = remember(viewModel, group) { GroupEditHandler(viewModel, group) }, 
        onSave = remember(viewModel, group) { GroupSaveHandler(viewModel, group) }
    )
}
