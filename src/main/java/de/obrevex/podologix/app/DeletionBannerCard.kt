/*
 * Shows a banner row announcing a scheduled deletion, with the date inserted into the subtitle and
 * a tappable cancel action on the right. It keeps no state and hands the tap to the caller.
 */
package de.obrevex.podologix.app

import de.obrevex.podologix.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * deletionScheduledFor arrives as a raw string and is formatted here through formatDeletionDate on
 * every recomposition.
 */
@Composable
fun DeletionBannerCard(
    deletionScheduledFor: String,
    contentColor: Color,
    onCancelClick: () -> Unit,
) {
    // There is no Card container; the row itself carries the 16 dp padding and keeps 12 dp between
    // the text and the action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // weight(1f) gives the text column all the width the action leaves, so a long subtitle
        // wraps instead of pushing the action off screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                stringResource(R.string.home_deletion_banner_title),
                style = MaterialTheme.typography.titleSmall,
                color = contentColor
            )
            // The formatted date fills the format argument of the string resource, so that
            // resource must declare a placeholder for it.
            Text(
                stringResource(R.string.home_deletion_banner_subtitle, formatDeletionDate(deletionScheduledFor)),
                style = MaterialTheme.typography.bodyMedium,
                color = contentColor
            )
        }
        // The action is centered vertically against the two-line text column, and only its label
        // is clickable.
        Text(
            stringResource(R.string.home_deletion_banner_action),
            color = contentColor,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.clickable { onCancelClick() }
        )
    }
}
