/*
 * Stores or clears the appointment type override for the group with this key; null removes the
 * override, and inferredTypes stay as they are.
 */
package de.obrevex.podologix.features.caldav.ui.review

import app.model.AppointmentType

internal class GroupTypeOverrideChangedHandler(
    val viewModel: CalDavReviewViewModel, 
    val group: CalDavReviewGroupUiState
) : (AppointmentType?) -> Unit {
    override fun invoke(typeOverride: AppointmentType?) {
        viewModel.updateGroup(
            key = group.key, 
            action = { g: CalDavReviewGroupUiState ->
                g.copy(typeOverride = typeOverride)
            }
        )
    }
}
