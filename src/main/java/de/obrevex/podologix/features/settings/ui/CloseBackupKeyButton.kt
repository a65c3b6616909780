/*
 * Supplies text-only content for the button that closes the backup key.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.work.impl.x_2
import app.strings.StringIds as StringResources

/**
 * No icon is drawn, so the row holds just this one label.
 */
internal val CloseBackupKeyButton: @Composable RowScope.() -> Unit = {
    Text(x_2.Q(currentComposer, StringResources.settings_backup_key_close))
}
