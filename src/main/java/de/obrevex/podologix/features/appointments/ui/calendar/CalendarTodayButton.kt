/*
 * Shows the localized calendar_today string as plain text inside a row, with no click handling of
 * its own.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R

@Composable
fun RowScope.CalendarTodayButton() {
    Text(stringResource(R.string.calendar_today))
}
