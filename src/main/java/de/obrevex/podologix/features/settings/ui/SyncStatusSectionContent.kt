/*
 * Shows a fixed sync status line: a primary-tinted icon next to the localized no-conflicts text.
 * No state or parameter drives it, so it always reads the same.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import icons.StatusIcons
import app.strings.StringIds

internal object SyncStatusSectionContent {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Fills the width with 8dp of vertical padding. 12dp separates the icon from the text, and
        // both are centered vertically.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so the text beside the icon carries the meaning for
            // accessibility services.
            Icon(
                imageVector = StatusIcons.noConflicts(),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
            Text(
                text = stringResource(StringIds.sync_status_no_conflicts),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
