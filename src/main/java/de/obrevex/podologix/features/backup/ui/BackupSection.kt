package de.obrevex.podologix.features.backup.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.github.skydoves.colorpicker.compose.C_2
import com.github.skydoves.colorpicker.compose.m_2
import de.obrevex.podologix.features.backup.R
import de.obrevex.podologix.features.backup.api.BackupReminder
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.datetime.Instant

/**
 * Backup section of the settings: the card of [BackupSectionContent2] (export, import, reminder and automatic
 * backup), the file pickers it launches, and the confirmation asked before an import overwrites the data.
 * Export hands the created document's Uri to [onExport]; an imported file goes to [onImport] only once confirmed.
 */
@Composable
fun BackupSection(
    isLoading: Boolean,
    userId: String,
    onExport: (Uri) -> Unit,
    onImport: (Uri) -> Unit,
    lastBackup: Instant?,
    reminderIntervalDays: Int,
    onReminderIntervalChange: (Int) -> Unit,
    autoBackupEnabled: Boolean,
    folderName: String?,
    onAutoBackupChange: (Boolean) -> Unit,
    onFolderPicked: (Uri) -> Unit,
) {
    val pendingImportUri = remember { mutableStateOf<Uri?>(null) }
    val showImportConfirm = remember { mutableStateOf(false) }
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) {
        if (it != null) onExport(it)
    }
    // The picked file waits in pendingImportUri for the confirmation (C_2 kind 1; a cancelled pick changes nothing).
    @Suppress("UNCHECKED_CAST")
    val importLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
        C_2(pendingImportUri.let { it as F0_2<Any?> }, showImportConfirm.let { it as F0_2<Any?> }, 1) as (Uri?) -> Unit,
    )
    val content = BackupSectionContent2(
        lastBackup, reminderIntervalDays, onReminderIntervalChange, autoBackupEnabled, folderName, onAutoBackupChange,
        onFolderPicked, isLoading, exportLauncher, userId, importLauncher,
    )
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) { content(this) }
    }
    if (showImportConfirm.value) {
        // Closing the dialog in any way drops the chosen file (ResetImportStateAction 0, ImportDismissHost); only
        // the confirm button (ImportPicker) imports it.
        AlertDialog(
            onDismissRequest = remember { ResetImportStateAction(showImportConfirm, pendingImportUri, 0) } as () -> Unit,
            title = ImportConfirmTitle.INSTANCE as @Composable () -> Unit,
            text = ImportConfirmMessage.INSTANCE as @Composable () -> Unit,
            confirmButton = ImportPicker(onImport, pendingImportUri, showImportConfirm) as @Composable () -> Unit,
            dismissButton = ImportDismissHost(showImportConfirm, pendingImportUri) as @Composable () -> Unit,
        )
    }
}

/** Reminder block: the last backup (or none yet) and one chip per interval, drawn in R8's `m_2.k` restart group. */
@Composable
@NonRestartableComposable
fun BackupReminderSection(lastBackup: Instant?, intervalDays: Int, onIntervalChange: (Int) -> Unit) =
    m_2.k(lastBackup, intervalDays, onIntervalChange, currentComposer, 0)

/**
 * The reminder block itself: the last backup (or none yet) and one chip per interval of
 * [BackupReminder.INTERVALL_AUSWAHL]; the first commit's `ArgumentComposable` restarts it through `m_2.k`.
 */
@Composable
@NonRestartableComposable
fun BackupReminderRows(lastBackup: Instant?, intervalDays: Int, onIntervalChange: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.backup_reminder_title), style = MaterialTheme.typography.titleSmall)
        Text(
            text = if (lastBackup == null) {
                stringResource(R.string.backup_last_backup_never)
            } else {
                val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault())
                stringResource(
                    R.string.backup_last_backup,
                    formatter.format(java.time.Instant.ofEpochMilli(lastBackup.toEpochMilliseconds())),
                )
            },
            style = MaterialTheme.typography.bodySmall,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = IntervalChipsContent(intervalDays, onIntervalChange) as @Composable FlowRowScope.() -> Unit,
        )
    }
}

/** Automatic-backup block: the switch, the chosen folder's name and the button that picks the folder. */
@Composable
fun AutoBackupSection(
    enabled: Boolean,
    folderName: String?,
    onEnabledChange: (Boolean) -> Unit,
    onFolderPicked: (Uri) -> Unit,
) {
    val folderLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
        if (it != null) onFolderPicked(it)
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.backup_auto_title),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f),
            )
            Switch(checked = enabled, onCheckedChange = onEnabledChange)
        }
        if (folderName != null) Text(text = folderName, style = MaterialTheme.typography.bodySmall)
        OutlinedButton(
            onClick = EventAction(folderLauncher, 0) as () -> Unit,
            content = ChooseFolderButtonContent(folderName) as @Composable RowScope.() -> Unit,
        )
    }
}
