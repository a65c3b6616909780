/*
 * Shows the localized delete confirmation prompt as plain text inside a row, tinted with the
 * theme's error colour to mark a destructive action.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R

@Composable
fun RowScope.DeleteConfirmText() {
    Text(
        text = stringResource(R.string.appointment_delete_confirm),
        color = MaterialTheme.colorScheme.error,
    )
}
