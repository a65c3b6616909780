/*
 * Builds one row of the customer list. CustomerListItem splits a search result into its customer
 * and its hidden-field match and passes both to CustomerCard, which forms the headline and
 * subtitle strings and hands them, with the match, to the card's content.
 */
package de.obrevex.podologix.features.customers.ui.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.Kunde as Customer
import de.obrevex.podologix.core.common.suche.CustomerWithMatch
import de.obrevex.podologix.core.common.suche.HiddenMatch

/** One row of the list. */
@Composable
fun CustomerListItem(item: CustomerWithMatch, onClick: () -> Unit) = CustomerCard(item.customer, item.match, onClick)

/**
 * A customer's card (R8's `f.j`): its content is the compiled [CustomerCardContent] (a ListItem with the name as
 * headline, postal code, city and a hit in a hidden field below, the list's third composable singleton at its end).
 */
@Composable
fun CustomerCard(customer: Customer, match: HiddenMatch?, onClick: () -> Unit) {
    // Missing or blank parts are dropped before joining, so no double spaces appear; if every part
    // is blank, the headline is the empty string.
    val headline = listOfNotNull(customer.titel, customer.vorname, customer.nachname).filter { it.isNotBlank() }.joinToString(" ")
    // ifEmpty makes a customer with neither postal code nor city pass null instead of "".
    val subtitle = listOfNotNull(customer.plz, customer.ort).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), content = CustomerCardContent(headline, subtitle, match) as @Composable ColumnScope.() -> Unit)
}
