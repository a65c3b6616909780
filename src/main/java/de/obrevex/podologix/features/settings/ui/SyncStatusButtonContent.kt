package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Card content that makes the sync-status entry clickable and opens that screen on tap.
 */
fun SyncStatusButtonContent(
    onNavigateToSyncStatus: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    // The click modifier wraps the whole item, so a tap anywhere on it calls
    // onNavigateToSyncStatus.
    ListItem(
        headlineContent = { SyncStatusTitle.INSTANCE.invoke(currentComposer, 0) },
        modifier = Modifier.clickable(onClick = onNavigateToSyncStatus),
        supportingContent = { SyncStatusSubtitleLambda.INSTANCE.invoke(currentComposer, 0) },
        leadingContent = { Icon(Icons.Filled.Sync, null) },
        trailingContent = { SettingsTopIconLambda.INSTANCE.invoke(currentComposer, 0) },
    )
}
