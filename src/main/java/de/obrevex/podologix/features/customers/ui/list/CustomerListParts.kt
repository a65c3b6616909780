package de.obrevex.podologix.features.customers.ui.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.model.Kunde as Customer
import app.res.strings.AppStringIds
import de.obrevex.podologix.core.common.suche.CustomerWithMatch
import de.obrevex.podologix.core.common.suche.HiddenMatch
import de.obrevex.podologix.core.common.suche.SearchField

/** One row of the list. */
@Composable
fun CustomerListItem(item: CustomerWithMatch, onClick: () -> Unit) = CustomerCard(item.customer, item.match, onClick)

/**
 * A customer's card (R8's `f.j`): the name as headline, postal code and city below, and for a hit in a hidden
 * field that field's label with the excerpt, at most two lines.
 */
@Composable
fun CustomerCard(customer: Customer, match: HiddenMatch?, onClick: () -> Unit) {
    val headline = listOfNotNull(customer.titel, customer.vorname, customer.nachname).filter { it.isNotBlank() }.joinToString(" ")
    val subtitle = listOfNotNull(customer.plz, customer.ort).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        ListItem(
            headlineContent = { Text(headline) },
            supportingContent = {
                Column {
                    if (subtitle != null) Text(subtitle)
                    if (match != null) {
                        Text(
                            stringResource(AppStringIds.customers_search_match, stringResource(fieldLabel(match.feld)), match.ausschnitt),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            },
        )
    }
}

/** The label of the field a hidden hit was found in. */
private fun fieldLabel(field: SearchField): Int = when (field.ordinal) {
    0 -> AppStringIds.customer_field_diagnose
    1 -> AppStringIds.customer_field_schmerz
    2 -> AppStringIds.customer_field_notizen
    3 -> AppStringIds.anamnesis_allergien
    4 -> AppStringIds.anamnesis_fussfehlstellung
    5 -> AppStringIds.anamnesis_zehenfehlstellung
    else -> AppStringIds.anamnesis_field_zusatzinformationen
}
