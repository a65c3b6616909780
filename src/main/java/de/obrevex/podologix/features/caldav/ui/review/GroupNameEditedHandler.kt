/*
 * Stores edited first and last names on the group with this key; both arrive together and replace
 * the previous pair in one copy.
 */
package de.obrevex.podologix.features.caldav.ui.review

internal class GroupNameEditedHandler(
    val viewModel: CalDavReviewViewModel, 
    val group: CalDavReviewGroupUiState
) : (String, String) -> Unit {
    override fun invoke(vorname: String, nachname: String) {
        viewModel.updateGroup(
            key = group.key, 
            action = { g: CalDavReviewGroupUiState ->
                g.copy(
                    editedVorname = vorname, 
                    editedNachname = nachname
                )
            }
        )
    }
}
