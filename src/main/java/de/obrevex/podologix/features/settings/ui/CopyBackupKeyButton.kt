/*
 * Supplies content for the button that copies the backup key: an icon followed by a text label in
 * the caller's row.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import kotlinx.serialization.json.internal.W_2
import app.strings.StringIds as StringResources

/**
 * The icon gets 8 dp end padding instead of a separate Spacer, which gives the same gap before the
 * text.
 */
internal val CopyBackupKeyButton: @Composable RowScope.() -> Unit = {
    Icon(W_2.g(), null, modifier = Modifier.padding(end = 8.dp))
    Text(x_2.Q(currentComposer, StringResources.settings_backup_key_copy))
}
