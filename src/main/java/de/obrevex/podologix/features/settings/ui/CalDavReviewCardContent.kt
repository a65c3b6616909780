/*
 * Draws the text of the CalDAV review card: a bodyLarge headline in the primary colour, built from
 * the count of unassigned appointments, with a smaller subtitle in onSurfaceVariant below it. The
 * count is read from uiState.value while composing, so the headline recomposes whenever the count
 * changes.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R.string as CalDavStringIds

@Composable
internal fun ColumnScope.CalDavReviewCardContent(
    uiState: State<SettingsUiState>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The count is passed as the format argument of the string resource, so a count of 3 fills
        // in 3.
        Text(
            text = stringResource(CalDavStringIds.caldav_review_entry_point, uiState.value.unassignedAppointmentCount),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primary,
        )
        Text(
            text = stringResource(CalDavStringIds.caldav_review_entry_point_subtitle),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
