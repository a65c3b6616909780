/*
 * Renders the unrecognized-appointments part of a card column. A full-width header shows the
 * count. While the caller's expanded flag is true, a divider follows, then one link row for each
 * appointment id. The flag lives in the caller's MutableState, so toggling it here recomposes both
 * this content and any other reader.
 */
package de.obrevex.podologix.features.caldav.ui.review

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.github.skydoves.colorpicker.compose.x_2
import de.obrevex.podologix.R

/** Card content for unrecognized appointments; tapping the header toggles the list. */
@Composable
internal fun ColumnScope.UnrecognizedSectionContent(
    count: Int,
    appointmentIds: List<String>,
    expanded: MutableState<Boolean>,
    onOpenAppointment: (String) -> Unit,
) {
    // The whole row is clickable, so a tap anywhere on the header flips the shared flag.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded.value = !expanded.value },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title uses the count parameter, not the size of appointmentIds.
        val title = stringResource(R.string.caldav_review_unrecognized_title, count)
        x_2.v(title, null, currentComposer, 0)
    }
    // When collapsed, nothing below the header is composed.
    if (expanded.value) {
        HorizontalDivider()
        // Every row shows the same label, and only the bound id tells rows apart. An empty list
        // shows just the divider, and duplicate ids give duplicate rows.
        for (appointmentId in appointmentIds) {
            val openLabel = stringResource(R.string.caldav_review_unrecognized_open)
            val textStyle = MaterialTheme.typography.bodyMedium
            val linkColor = MaterialTheme.colorScheme.primary
            // Padding comes after clickable, so the vertical padding is part of the tap area.
            Text(
                text = openLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = ReviewAction(onOpenAppointment, appointmentId, 0) as () -> Unit)
                    .padding(vertical = 8.dp),
                color = linkColor,
                style = textStyle,
            )
        }
    }
}
