@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer

/**
 * The whole list item is clickable and navigates to the CalDAV reminder screen; title, subtitle and chevron are
 * the compiled contents CaldavTitle, DeleteAction and IconContent.
 */
fun CalDavNavigationCardContent(
    onNavigateToRemindersCalDav: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier.clickable(onClick = onNavigateToRemindersCalDav)
    ListItem(
        headlineContent = { CaldavTitle.INSTANCE.invoke(currentComposer, 0) },
        modifier = modifier,
        supportingContent = { DeleteAction.INSTANCE.invoke(currentComposer, 0) },
        trailingContent = { IconContent.INSTANCE.invoke(currentComposer, 0) }
    )
}
