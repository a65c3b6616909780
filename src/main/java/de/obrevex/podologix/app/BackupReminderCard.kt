/*
 * Draws a full-width transparent card that prompts the user to make a backup. It shows a title, a
 * subtitle and two tappable text actions. It keeps no state and reports taps only through the two
 * callbacks the caller supplies.
 */
package de.obrevex.podologix.app

import de.obrevex.podologix.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The caller decides when the card is shown and what each tap does. contentColor is applied to
 * every text, since the transparent container takes on whatever background lies beneath it.
 */
@Composable
fun BackupReminderCard(
    contentColor: Color,
    onBackupClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    // Because the container color is transparent, the card's fill comes from the surrounding
    // screen rather than the theme's card color. The outer 16 dp padding sits outside the card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    ) {
        // Inner 16 dp padding adds to the outer 16 dp, so the text sits 32 dp in from the screen
        // edge in total.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.home_backup_reminder_title),
                style = MaterialTheme.typography.titleSmall,
                color = contentColor
            )
            Text(
                text = stringResource(R.string.home_backup_reminder_subtitle),
                style = MaterialTheme.typography.bodyMedium,
                color = contentColor
            )

            // The actions start 8 dp below the subtitle and are 20 dp apart. spacedBy packs them
            // toward the start, so they stay left-aligned.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Only the label's own bounds are clickable, so the touch target is exactly as
                // large as the text.
                Text(
                    text = stringResource(R.string.home_backup_reminder_action),
                    color = contentColor,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.clickable { onBackupClick() }
                )
                // Invokes onLaterClick only; deferring or dismissing the reminder is left to the
                // caller.
                Text(
                    text = stringResource(R.string.home_backup_reminder_later),
                    color = contentColor,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.clickable { onLaterClick() }
                )
            }
        }
    }
}
