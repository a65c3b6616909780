/*
 * Looks up the cities for a postal code and, while the customer still has that code, fills Ort
 * with the first match and offers all matches as suggestions.
 */
package de.obrevex.podologix.features.customers.ui.edit

import kotlinx.coroutines.flow.update

internal suspend fun CustomerEditViewModel.postalCodeLookup(plz: String) {
    val toSet = plzOrtLookup.lookupCities(plz)
    _uiState.update { state ->
        val customer = state.editedCustomer ?: return@update state
        // The lookup suspends, so the code may have changed meanwhile, and a stale result is then
        // dropped.
        if (customer.plz != plz) return@update state
        // Ort nur setzen, wenn er leer ist oder zuvor automatisch gefüllt wurde
        val ortEmpty = customer.ort.isNullOrBlank()
        if (ortEmpty || state.ortAutoFilled) {
            // With no match only the suggestions are cleared; Ort and the auto-fill flag stay as
            // they were.
            if (toSet.isEmpty()) state.copy(ortSuggestions = emptyList())
            else state.copy(
                editedCustomer = customer.copy(ort = toSet.first()),
                ortAutoFilled = true,
                ortSuggestions = toSet,
            )
        } else {
            state
        }
    }
}
