/*
 * Renders a backup settings section in Compose: a title and description, an export and an import
 * button side by side, then a reminder block and an automatic-backup block, each set off by a
 * divider. All state and callbacks come in as read-only constructor values, and invoke only draws
 * them, so showing new values takes a new instance. The export click builds a file name from
 * userId and the current instant and hands it to the export launcher. Both buttons are disabled
 * while isLoading is true. The companion exposes the same launches as plain functions.
 */
package de.obrevex.podologix.features.backup.ui

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.features.backup.R
import de.obrevex.podologix.features.backup.api.BackupFileNames
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * letztesBackup may be null and goes unchanged, with the interval and its callback, to
 * BackupReminderSection; the folder and automatic-backup values go the same way to
 * AutoBackupSection.
 */
class BackupSectionContent2(
    private val letztesBackup: Instant?,
    private val erinnerungIntervallTage: Int,
    private val onErinnerungIntervallChange: (Int) -> Unit,
    private val automatikAktiv: Boolean,
    private val ordnerName: String?,
    private val onAutomatikChange: (Boolean) -> Unit,
    private val onOrdnerGewaehlt: (Uri) -> Unit,
    private val isLoading: Boolean,
    private val exportLauncher: ActivityResultLauncher<String>,
    private val userId: String,
    private val importLauncher: ActivityResultLauncher<Array<String>>,
) {

    // Content of the surrounding section card; lays itself out in its own column.
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Children stack top to bottom in source order, and the Spacers alone set the vertical
        // gaps: 4, 16, 20, 16, 20 and 16 dp.
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Titel
            Text(
                text = stringResource(R.string.backup_section_title),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Alpha 0.7 on the onSurface colour draws the description dimmer than the title above
            // it.
            Text(
                text = stringResource(R.string.backup_section_description),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Aktions-Buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The file name is computed at click time from Clock.System.now(), so every click
                // passes a name built from a fresh instant, as the launcher's String input.
                Button(
                    onClick = {
                        exportLauncher.launch(
                            BackupFileNames.buildBackupFileName(userId, Clock.System.now())
                        )
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !isLoading,
                    content = ExportButtonContent as @Composable RowScope.() -> Unit,
                )

                // Import goes through EventAction with importLauncher and 1. Both buttons take
                // weight 1f, so they split the row width equally after the 12 dp gap.
                OutlinedButton(
                    onClick = EventAction(importLauncher, 1) as () -> Unit,
                    modifier = Modifier.weight(1f),
                    enabled = !isLoading,
                    content = ImportButtonContent as @Composable RowScope.() -> Unit,
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Erinnerungs-Section
            HorizontalDivider()

            Spacer(modifier = Modifier.height(16.dp))

            BackupReminderSection(
                letztesBackup,
                erinnerungIntervallTage,
                onErinnerungIntervallChange,
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Auto-Backup Section
            HorizontalDivider()

            Spacer(modifier = Modifier.height(16.dp))

            // Automatic backup block: ordnerName may be null; a chosen folder is passed back as a
            // Uri through onOrdnerGewaehlt.
            AutoBackupSection(
                automatikAktiv,
                ordnerName,
                onAutomatikChange,
                onOrdnerGewaehlt,
            )
        }
    }

    /**
     * startNamedExport repeats the export button's click expression. launch calls the import
     * launcher with a one-entry array holding "application/zip" and returns its Unit result typed
     * as Any.
     */
    companion object {
        /** The export click (`app.ActionDispatcher` 9): the picker with the backup file name for [userId] at this moment. */
        /** The import button's click (EventAction 1). */
        @JvmStatic
        fun launch(importLauncher: ActivityResultLauncher<Array<String>>): Any = importLauncher.launch(arrayOf("application/zip"))

        fun startNamedExport(exportLauncher: ActivityResultLauncher<String>, userId: String) =
            exportLauncher.launch(BackupFileNames.buildBackupFileName(userId, Clock.System.now()))
    }
}
