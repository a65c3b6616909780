/*
 * When a customer is picked, switches the group with this key to linking an existing customer and
 * stores that customer's id in the same copy.
 */
package de.obrevex.podologix.features.caldav.ui.review

import app.model.Kunde as Customer

internal class GroupKundeSelectedHandler(
    val viewModel: CalDavReviewViewModel, 
    val group: CalDavReviewGroupUiState
) : (Customer) -> Unit {
    override fun invoke(kunde: Customer) {
        viewModel.updateGroup(
            key = group.key, 
            action = { g: CalDavReviewGroupUiState ->
                g.copy(
                    selectedExistingKundeId = kunde.id, 
                    linkMode = LinkMode.LINK_EXISTING
                )
            }
        )
    }
}
