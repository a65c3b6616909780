/*
 * Builds the contact section of the customer detail screen: phone, mobile and e-mail rows, each
 * showing its raw value. A row gets a click action only when its value is non-null and not blank.
 * That action is a remembered ReviewAction built from the matching callback, the value and a
 * selector number. relayValue, forwardValue and deliverValue each hand the value to their callback
 * and return Unit.
 */
@file:JvmName("ContactFields")

package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.model.Kunde as Customer
import app.res.strings.AppStringIds
import de.obrevex.podologix.features.caldav.ui.review.ReviewAction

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
                // Because it is keyed on the callback and the number, the action is rebuilt only
                // when either one changes. Both phone rows use onCallNumber and are told apart by
                // selectors 2 and 3.
                ReviewAction(onCallNumber, number, 2) as () -> Unit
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
                // A blank mobile string still reaches InfoRow as the value but gets a null action.
                ReviewAction(onCallNumber, number, 3) as () -> Unit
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
                // E-mail uses onSendEmail with selector 4, keyed on that callback and the
                // trimmed-for-blank check's address.
                ReviewAction(onSendEmail, address, 4) as () -> Unit
            }
        },
    )
}

/** The phone number's click (R8's `ReviewAction` 2). */
fun relayValue(number: String, onCallNumber: (String) -> Unit): Any {
    onCallNumber(number)
    return Unit
}

/** The mobile number's click (R8's `ReviewAction` 3). */
fun forwardValue(number: String, onCallNumber: (String) -> Unit): Any {
    onCallNumber(number)
    return Unit
}

/** The e-mail address's click (R8's `ReviewAction` 4). */
fun deliverValue(address: String, onSendEmail: (String) -> Unit): Any {
    onSendEmail(address)
    return Unit
}
