/*
 * Draws the content of the PayPal tier dialog's confirm button. While a request runs it shows a
 * small 18 dp spinner in the on-primary colour, followed by the confirm label, which is visible in
 * both states.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringIds

class PaypalTierConfirmButton(
    private val inProgress: Boolean,
) {
    /** This content as the composable lambda a button takes (ConfirmTierButton remembers it). */
    fun asLambda(): @Composable RowScope.() -> Unit = { invoke(this) }

    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // inProgress is fixed at construction, so the spinner only appears or vanishes through a
        // new instance. The RowScope argument is not used for layout here.
        if (inProgress) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(18.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp,
            )
        }
        Text(
            text = stringResource(StringIds.settings_license_paypal_tier_dialog_confirm),
        )
    }
}
