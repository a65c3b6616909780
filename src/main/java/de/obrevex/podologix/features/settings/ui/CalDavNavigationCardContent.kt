@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The whole list item is clickable and navigates to the CalDAV reminder screen; its texts come
 * from shared singletons.
 */
@Composable
fun ColumnScope.CalDavNavigationCardContent(
    onNavigateToRemindersCalDav: () -> Unit
) {
    val modifier = Modifier.clickable(onClick = onNavigateToRemindersCalDav)
    ListItem(
        headlineContent = SettingsComposableSingletons.calDavHeadlineContent,
        modifier = modifier,
        supportingContent = SettingsComposableSingletons.calDavSupportingContent,
        trailingContent = SettingsComposableSingletons.calDavTrailingContent
    )
}
