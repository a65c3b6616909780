/*
 * Draws one appointment as a full-width row inside a column. The title and optional subtitle sit
 * on the left, and the time range and a delete button sit on the right. The caller passes in
 * strings that are already formatted, plus a delete callback.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.R

@Composable
fun ColumnScope.AppointmentCard(
    title: String,
    subtitle: String?,
    timeRange: String?,
    onDelete: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives this text column all the width left over after the time and the button,
        // so long titles wrap instead of pushing them off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null time range is shown as the localized all-day label.
            Text(
                text = timeRange ?: stringResource(R.string.appointment_all_day),
                style = MaterialTheme.typography.labelLarge,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Tapping calls onDelete directly, with no confirmation step in this card.
            IconButton(onClick = onDelete) {
                Text("x")
            }
        }
    }
}
