/*
 * Builds the address section of the customer detail screen: an info row showing the value from
 * f.E(customer) and, when the address is complete, a navigate button. The button's handler gets
 * the context, a callback from rememberOnAction, that same value as the query and a not-found
 * text. openMapLocation runs the callback, opens a geo URI in a maps app, and shows a short toast
 * if no app can handle it.
 */
@file:JvmName("AddressField")

package de.obrevex.podologix.features.customers.ui.detail

import de.obrevex.podologix.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Kunde as Customer
import app.res.strings.AppStringIds
import com.github.skydoves.colorpicker.compose.f
import common.rememberOnAction

fun addressInfoContent(customer: Customer): @Composable ColumnScope.() -> Unit = {
    InfoRow(
        stringResource(AppStringIds.customer_field_adresse),
        f.E(customer),
    )
    // Navigation is only offered when street, postal code and city are all filled in.
    val navigateQuery = f.E(customer)?.takeIf {
        // If f.E returns null, or any of the three parts is null or blank, the query becomes null
        // and no button is drawn. For example, a customer with a city and postal code but a blank
        // street gets the address row without navigation.
        !customer.strasse.isNullOrBlank() &&
                !customer.plz.isNullOrBlank() &&
                !customer.ort.isNullOrBlank()
    }
    if (navigateQuery != null) {
        val context = LocalContext.current
        val onAppPositive = rememberOnAction()
        // This is resolved here because stringResource only works during composition, while the
        // click handler runs outside it and needs the finished text.
        val mapsNotFoundMessage =
            stringResource(AppStringIds.customer_navigate_error)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            TextButton(
                onClick = DetailActionInvoker(onAppPositive, context, navigateQuery, mapsNotFoundMessage, 0) as () -> Unit,
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = stringResource(R.string.customer_navigate),
                )
            }
        }
    }
}

/** The navigate button's click (R8's `DetailActionInvoker` kind 0): the address in a maps app, else a notice. */
fun openMapLocation(onAppPositive: () -> Unit, context: android.content.Context, navigateQuery: String, mapsNotFoundMessage: String): Any {
                    // The callback runs before the launch attempt, so it fires even when no maps
                    // app is found.
                    onAppPositive()
                    try {
                        // Uri.encode percent-escapes the query, so a space becomes %20 and a comma
                        // becomes %2C; with 0,0 as the coordinates, the map search relies on the q
                        // text. Only ActivityNotFoundException is caught, so other startActivity
                        // failures propagate.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("geo:0,0?q=" + Uri.encode(navigateQuery)),
                            ),
                        )
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            mapsNotFoundMessage,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
    return Unit
}
