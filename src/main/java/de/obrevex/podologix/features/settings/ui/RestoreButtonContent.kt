/*
 * Label for the restore button, shown in a button row.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.strings.StringIds

/**
 * Text only, without the icon and padding the manage button contents use.
 */
val RestoreButtonContent: @Composable RowScope.() -> Unit = {
    Text(androidx.work.impl.x_2.Q(currentComposer, StringIds.settings_license_play_restore))
}
