/*
 * Shows the customer's diagnose, schmerz and notizen as three labelled InfoRow lines in that fixed
 * order.
 */
package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.Kunde as Customer
import app.res.strings.AppStringIds

class CustomerFieldsCardContent(
    private val customer: Customer
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Values go to InfoRow as they stand on Customer; nothing is formatted here.
        InfoRow(stringResource(AppStringIds.customer_field_diagnose), customer.diagnose)
        InfoRow(stringResource(AppStringIds.customer_field_schmerz), customer.schmerz)
        InfoRow(stringResource(AppStringIds.customer_field_notizen), customer.notizen)
    }
}
