package de.obrevex.podologix.features.customers.ui.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model.Kunde as Customer
import de.obrevex.podologix.core.common.suche.CustomerWithMatch
import de.obrevex.podologix.core.common.suche.HiddenMatch

/** One row of the list. */
@Composable
fun CustomerListItem(item: CustomerWithMatch, onClick: () -> Unit) = CustomerCard(item.customer, item.match, onClick)

/**
 * A customer's card (R8's `f.j`): the name as headline (the compiled [HeadlineText]), postal code and city below
 * with, for a hit in a hidden field, that field's label and the excerpt (the compiled [CustomerMatchText]).
 */
@Composable
fun CustomerCard(customer: Customer, match: HiddenMatch?, onClick: () -> Unit) {
    val headline = listOfNotNull(customer.titel, customer.vorname, customer.nachname).filter { it.isNotBlank() }.joinToString(" ")
    val subtitle = listOfNotNull(customer.plz, customer.ort).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        ListItem(
            headlineContent = { HeadlineText(headline).invoke(currentComposer, 0) },
            supportingContent = { CustomerMatchText(subtitle, match)(currentComposer, 0) },
        )
    }
}
