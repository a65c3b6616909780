/*
 * Supplies the birth-date row of the customer detail screen as a column-scoped composable.
 */
package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.Kunde as Customer
import app.res.strings.AppStringIds

/**
 * The stored value goes to InfoRow without any formatting.
 */
fun birthDateInfoContent(customer: Customer): @Composable ColumnScope.() -> Unit = {
    InfoRow(
        stringResource(AppStringIds.customer_field_geburtsdatum),
        customer.geburtsdatum,
    )
}
