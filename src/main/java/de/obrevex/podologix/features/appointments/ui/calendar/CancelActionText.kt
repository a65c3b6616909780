/*
 * Shows the localized cancel action label as plain text inside a row, with default styling and no
 * click handling.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R

@Composable
fun RowScope.CancelActionText() {
    Text(stringResource(R.string.appointment_action_cancel))
}
