/*
 * Forwards each query string unchanged to updateSearch on the held CustomerListViewModel.
 */
package de.obrevex.podologix.features.customers.ui.list

class SearchQueryChangedRef(
    private val receiver: CustomerListViewModel,
) : (String) -> Unit {
    override fun invoke(query: String) {
        receiver.updateSearch(query)
    }
}
