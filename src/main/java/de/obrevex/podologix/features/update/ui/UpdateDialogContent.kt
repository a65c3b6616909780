/*
 * Renders the body of the update dialog as one column. It shows the new version, then the
 * installed version, then the release notes only when they are not blank, then a status section
 * chosen from the DownloadState. All three values come from the caller and nothing is remembered
 * here, so each recomposition reflects exactly the state passed in. Downloading shows a
 * determinate spinner fed through toProgressFraction. AwaitingConfirmation and Failed each show a
 * single line of text. Idle adds nothing, so the column ends after the version lines or the notes.
 */
package de.obrevex.podologix.features.update.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import de.obrevex.podologix.R

import update.AwaitingConfirmation
import update.DownloadState
import update.Downloading
import update.Failed
import update.Idle
import update.UpdateInfo

/**
 * Zeichnet den UpdateDialog-Inhalt: Versionsinfo, Release-Notes, optionaler Status-Abschnitt.
 *
 * @param updateInfo Release-Informationen des neuen Updates.
 * @param currentVersionName Anzuzeigender Versionsname der installierten App.
 * @param installState Fortschritt des Download-/Install-Vorgangs.
 */
@Composable
fun UpdateDialogContent(
    updateInfo: UpdateInfo,
    currentVersionName: String,
    installState: DownloadState,
) {
    // Column stacks the children in call order, so the order of the calls below is the visual
    // order from top to bottom.
    Column {
        // Versionsanzeige: neu vs. installiert
        Text(
            text = stringResource(R.string.update_dialog_new_version, updateInfo.versionName),
            fontWeight = FontWeight.SemiBold,
        )
        // A small gap keeps the new and installed version lines visually grouped, compared with
        // the larger gaps before the later sections.
        Spacer(modifier = Modifier.height(4.dp))
        // The string resource is formatted with currentVersionName as its argument, so the caller
        // decides how the installed version is spelled.
        Text(
            text = stringResource(R.string.update_dialog_current_version, currentVersionName),
        )

        // Release-Notes
        if (updateInfo.releaseNotes.isNotBlank()) {
            // The spacer sits inside the check, so blank or whitespace-only notes leave no empty
            // gap above the status section.
            Spacer(modifier = Modifier.height(12.dp))
            // The title and the notes appear or disappear together because both depend on the same
            // isNotBlank check.
            Text(
                text = stringResource(R.string.update_dialog_release_notes_title),
                fontWeight = FontWeight.Bold,
            )
            // The notes are shown as plain text with no length limit, so long notes make the
            // column grow.
            Text(
                text = updateInfo.releaseNotes,
            )
        }

        // Status-Bereich je nach Download-/Install-Zustand
        when (installState) {
            is Downloading -> {
                // Each status branch brings its own 16dp spacer, so the Idle state adds no
                // trailing space below the notes.
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The indicator reads progress through a lambda, and the value is clamped
                    // first: a progress of 1.3 draws a full circle, and -0.2 draws an empty one.
                    CircularProgressIndicator(
                        progress = { toProgressFraction(installState) },
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp,
                    )
                    // The start padding separates the label from the 20dp indicator in the
                    // vertically centred row.
                    Text(
                        text = stringResource(R.string.update_dialog_downloading),
                        modifier = Modifier.padding(start = 12.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            is AwaitingConfirmation -> {
                // This shows text only, with no indicator, while the system confirmation is
                // pending.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.update_dialog_awaiting_confirmation),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            is Failed -> {
                Spacer(modifier = Modifier.height(16.dp))
                // The error colour sets failure apart from the neutral onSurfaceVariant text used
                // by the other states.
                Text(
                    text = stringResource(R.string.update_dialog_failed),
                    color = MaterialTheme.colorScheme.error,
                )
            }
            is Idle -> Unit
        }
    }
}

/** Begrenzt den Download-Fortschritt auf den Bereich 0.0-1.0. */
private fun toProgressFraction(installState: Downloading): Float =
    installState.progress.coerceIn(0f, 1f)
