package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.model.Kunde as Customer
import app.res.strings.AppStringIds

fun contactInfoContent(
    customer: Customer,
    onCallNumber: (String) -> Unit,
    onSendEmail: (String) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val phoneLabel = stringResource(AppStringIds.customer_field_telefon)
    val phoneNumber = customer.telefon?.takeIf { it.isNotBlank() }
    InfoRow(
        phoneLabel,
        customer.telefon,
        phoneNumber?.let { number ->
            remember(
                onCallNumber,
                number,
            ) {
                {
                    onCallNumber(number)
                }
            }
        },
    )
    val mobileLabel = stringResource(AppStringIds.customer_field_mobil)
    val mobileNumber = customer.mobil?.takeIf { it.isNotBlank() }
    InfoRow(
        mobileLabel,
        customer.mobil,
        mobileNumber?.let { number ->
            remember(
                onCallNumber,
                number,
            ) {
                {
                    onCallNumber(number)
                }
            }
        },
    )
    val emailLabel = stringResource(AppStringIds.customer_field_email)
    val emailAddress = customer.email?.takeIf { it.isNotBlank() }
    InfoRow(
        emailLabel,
        customer.email,
        emailAddress?.let { address ->
            remember(
                onSendEmail,
                address,
            ) {
                {
                    onSendEmail(address)
                }
            }
        },
    )
}
