/*
 * Accepts each group in turn through the view model and collects the keys of those that succeeded.
 * A failing group is logged, sets the accept error message in the UI state and does not stop the
 * rest. Afterwards, all accepted groups are removed from the state in one update. Both state
 * writes retry compare-and-set, so a concurrent change to the flow is not overwritten.
 */
package de.obrevex.podologix.features.caldav.ui.review

import de.obrevex.podologix.R
import timber.log.Timber

internal suspend fun acceptGroupsSuspend(
    viewModel: CalDavReviewViewModel,
    groups: List<CalDavReviewGroupUiState>,
    userId: String,
) {
    val acceptedPrefixes = ArrayList<String>()
    for (group in groups) {
        try {
            viewModel.acceptGroup(userId, group)
            acceptedPrefixes.add(group.key)
        } catch (ex: Exception) {
            Timber.e(ex, "CalDavReviewViewModel: Übernehmen fehlgeschlagen für " + group.key)
            val errorFlow = viewModel._uiState
            val errorRes = R.string.caldav_review_error_accept
            // Retry until no other writer changed the state between the read and the swap; the
            // copy keeps all other fields.
            while (true) {
                val previous = errorFlow.value
                val updated = previous.copy(errorMessage = errorRes)
                if (errorFlow.compareAndSet(previous, updated)) break
            }
        }
    }
    // This is skipped when nothing succeeded, so the groups list is left untouched.
    if (acceptedPrefixes.isNotEmpty()) {
        val groupFlow = viewModel._uiState
        while (true) {
            val previousGroup = groupFlow.value
            val remaining = ArrayList<CalDavReviewGroupUiState>()
            for (g in previousGroup.groups) {
                // Example: accepting groups a, b and c where b throws leaves only b in the list.
                if (!acceptedPrefixes.contains(g.key)) {
                    remaining.add(g)
                }
            }
            val updatedGroup = previousGroup.copy(groups = remaining)
            if (groupFlow.compareAndSet(previousGroup, updatedGroup)) break
        }
    }
}
