@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

/**
 * The whole list item is clickable and navigates to the CalDAV reminder screen; its texts come
 * from the settings' strings.
 */
fun CalDavNavigationCardContent(
    onNavigateToRemindersCalDav: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier.clickable(onClick = onNavigateToRemindersCalDav)
    ListItem(
        headlineContent = { Text(stringResource(StringIds.settings_reminders_caldav_title)) },
        modifier = modifier,
        supportingContent = { Text(stringResource(StringIds.settings_reminders_caldav_subtitle)) },
        trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }
    )
}
