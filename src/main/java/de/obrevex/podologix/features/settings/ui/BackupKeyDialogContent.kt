/*
 * Builds the backup-key alert dialog. Its body is a column with a description, the key in a
 * primary-container card and an error-coloured warning, separated by 16 dp spacers.
 * BackupKeyDialog puts this body into a Material 3 AlertDialog. The dismiss request and the
 * confirm button both call onClose. The dismiss button runs a ContextAction built from the
 * context, a clipboard label string and the key.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringIds

@Composable
@Suppress("LongMethod")
private fun BackupKeyDialogContent(backupKey: String) {
    Column {
        Text(
            text = stringResource(StringIds.settings_backup_key_dialog_description),
            style = MaterialTheme.typography.bodyMedium,
        )

        Spacer(Modifier.height(16.dp))

        Card(
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
            ),
        ) {
            BackupKeyCardContent(backupKey)
        }

        Spacer(Modifier.height(16.dp))

        // The warning uses the theme's error colour to set it apart from the neutral description
        // above the card.
        Text(
            text = stringResource(StringIds.settings_backup_key_warning),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.error,
        )
    }
}

/** The backup key dialog (R8's `x_2.b`): the key with its warning, copy (to the clipboard) and close. */
@Composable
fun BackupKeyDialog(backupKey: String, onClose: () -> Unit) {
    // The context and the label are read once in composable scope, so they can be passed as plain
    // values to the ContextAction in the dismiss button.
    val context = androidx.compose.ui.platform.LocalContext.current
    val clipboardLabel = stringResource(StringIds.settings_backup_key_clipboard_label)
    // The dismiss request and the confirm button share onClose, so the caller handles both ways of
    // closing the dialog the same way.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onClose,
        icon = { SettingsComposableSingletons.INSTANCE.`getLambda_29$settings_release`().invoke(currentComposer, 0) },
        title = { BackupKeyTitleLambda.INSTANCE.invoke(currentComposer, 0) },
        text = { BackupKeyDialogContent(backupKey) },
        confirmButton = { androidx.compose.material3.TextButton(onClick = onClose, content = CloseBackupKeyButton) },
        dismissButton = { androidx.compose.material3.TextButton(onClick = de.obrevex.podologix.features.auth.ui.ContextAction(context, clipboardLabel, backupKey, 2) as () -> Unit, content = CopyBackupKeyButton) },
    )
}
