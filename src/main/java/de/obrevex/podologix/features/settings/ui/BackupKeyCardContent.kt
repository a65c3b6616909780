/*
 * Renders a backup key as bold medium-title text with 16 dp padding. BackupKeyDialogContent places
 * it inside a primary-container card, so the key stands out from the description and warning
 * around it.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun BackupKeyCardContent(backupKey: String) {
    Text(
        text = backupKey,
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
    )
}
