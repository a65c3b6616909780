/*
 * Builds the customer list screen body inside a column. It places a search row that reads the
 * query state and reports edits to the view model, then a 16 dp gap. Below that it calls l() when
 * the list is empty and loading has finished, and otherwise shows a lazy list of customer items.
 */
package de.obrevex.podologix.features.customers.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.skydoves.colorpicker.compose.l
import com.github.skydoves.colorpicker.compose.z
import de.obrevex.podologix.core.common.suche.CustomerWithMatch

@Composable
fun ColumnScope.CustomerListScreenContent(
    viewModel: CustomerListViewModel,
    uiState: State<CustomerListUiState>,
    searchQuery: State<String>,
    onCustomerClick: (CustomerWithMatch) -> Unit
) {
    z(
        query = searchQuery.value,
        onQueryChange = viewModel::updateSearch,
        onClear = viewModel::clearSearch,
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(Modifier.height(16.dp))

    // Both conditions are needed: the defaults start with isLoading true, so during the first load
    // the empty lazy list is shown instead of l().
    if (uiState.value.customers.isEmpty() && !uiState.value.isLoading) {
        l()
    } else {
        // A weight with fill = false lets the list take at most the column's remaining height
        // without forcing it to fill that space.
        LazyColumn(
            modifier = Modifier.weight(1f, fill = false),
            contentPadding = PaddingValues(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying items by customer id keeps each row's identity when re-sorting or filtering
            // moves it, and Compose requires these keys to be unique within the list.
            items(
                items = uiState.value.customers,
                key = { it.customer.id }
            ) { item ->
                CustomerListItem(item = item, onClick = { onCustomerClick(item) })
            }
        }
    }
}
