/*
 * Shows one text label, taken from a string id, as a cancel button's content.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.work.impl.Q
import app.strings.StringIds

@Composable
internal fun CancelButtonContent() {
    Text(
        text = Q(StringIds.settings_license_paypal_tier_dialog_cancel),
    )
}
