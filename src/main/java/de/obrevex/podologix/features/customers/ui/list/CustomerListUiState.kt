/*
 * Holds the list screen state; the defaults mean logged in, loading, no customers and an empty
 * query.
 */
package de.obrevex.podologix.features.customers.ui.list

import de.obrevex.podologix.core.common.suche.CustomerWithMatch

data class CustomerListUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,
    val customers: List<CustomerWithMatch> = emptyList(),
    val searchQuery: String = ""
)
