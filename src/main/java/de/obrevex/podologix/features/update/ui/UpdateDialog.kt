/*
 * Shows an available update in an AlertDialog. The title comes from resources, the body from
 * UpdateDialogContent with the version info and current install state, and the button labels from
 * InstallButtonContent and LaterButtonContent. The caller owns all state, and tapping outside or
 * pressing Later both call onDismiss.
 */
package de.obrevex.podologix.features.update.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.obrevex.podologix.R

import update.AwaitingConfirmation
import update.DownloadState
import update.Downloading
import update.UpdateInfo

/**
 * Dialog fuer ein bereitgestelltes Update: Inhalt aus [UpdateDialogContent], Installieren und Spaeter.
 * Waehrend Download und Bestaetigung ist Installieren gesperrt.
 */
@Composable
fun UpdateDialog(
    updateInfo: UpdateInfo,
    currentVersionName: String,
    installState: DownloadState,
    onInstall: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Install is enabled in every other state, Failed included, so it can be pressed again after a
    // failure. Later stays enabled throughout.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.update_dialog_title)) },
        text = { UpdateDialogContent(updateInfo, currentVersionName, installState) },
        confirmButton = {
            TextButton(
                onClick = onInstall,
                enabled = installState !is Downloading && installState !is AwaitingConfirmation,
                content = InstallButtonContent,
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = LaterButtonContent) },
    )
}
