/*
 * Permanently hides a group's title by adding it to the user's hidden-titles setting and saving
 * with sync. Only after the save does it drop the group from the UI state. Any exception logs the
 * failure, sets the generic error and keeps the group listed.
 */
package de.obrevex.podologix.features.caldav.ui.review

import de.obrevex.podologix.R
import timber.log.Timber

internal suspend fun hideGroupPermanentlySuspend(
    viewModel: CalDavReviewViewModel,
    userId: String,
    group: CalDavReviewGroupUiState,
    groupKey: String,
) {
    try {
        val settings = viewModel.settingsRepository.getByUser(userId)
        // With no settings for the user it returns quietly: no error is shown and the group stays.
        if (settings == null) return
        // Example: an empty first name with last name "Meier" gives "Meier" after trimming.
        val normalizedTitle = (group.editedVorname + " " + group.editedNachname).trim()
        // Converting to a set drops a title that is already present while keeping insertion order.
        val updatedHiddenTitles = settings.caldavHiddenTitles
            .plus(normalizedTitle)
            .toSet()
            .toList()
        viewModel.settingsRepository.saveAndMaybeSync(
            settings.copy(
                caldavHiddenTitles = updatedHiddenTitles
            ),
            true
        )

        // The group is removed by the passed groupKey, not by group.key.
        val uiState = viewModel._uiState
        while (true) {
            val uiStateValue = uiState.value
            val updatedGroups = ArrayList<CalDavReviewGroupUiState>()
            for (item in uiStateValue.groups) {
                if (item.key != groupKey) {
                    updatedGroups.add(item)
                }
            }
            val newState = uiStateValue.copy(
                groups = updatedGroups
            )
            if (uiState.compareAndSet(uiStateValue, newState)) break
        }
    } catch (ex: Exception) {
        Timber.e(ex, "CalDavReviewViewModel: Dauerhaftes Ausblenden fehlgeschlagen")
        val errorState = viewModel._uiState
        while (true) {
            val uiStateValue = errorState.value
            val newState = uiStateValue.copy(
                errorMessage = R.string.caldav_review_error_generic
            )
            if (errorState.compareAndSet(uiStateValue, newState)) break
        }
    }
}
