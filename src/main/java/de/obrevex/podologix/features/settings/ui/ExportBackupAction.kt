/*
 * Runs one backup export to the chosen Uri for the signed-in user and mirrors it in the settings
 * UI state. It first marks a backup as running and clears old messages, then calls the backup
 * service. It then clears the flag, reloads the last-backup time and sets a success or error text.
 */
package de.obrevex.podologix.features.settings.ui

import android.net.Uri
import de.obrevex.podologix.R.string as BackupStrings
import kotlinx.coroutines.flow.update

class ExportBackupAction(
    private val viewModel: SettingsViewModel,
    private val uri: Uri,
) {
    suspend fun invoke() {
        // Without a user id nothing happens, not even the progress flag.
        val userId = viewModel.authService.userId ?: return
        viewModel.uiState.update { current ->
            current.copy(
                backupInProgress = true,
                errorMessage = null,
                backupResultMessage = null,
            )
        }
        val result = viewModel.backupService.readBackup(uri, userId)
        viewModel.uiState.update { current ->
            current.copy(
                backupInProgress = false,
                letztesBackup = viewModel.backupService.backupReminder.readLastBackupAt(userId),
                backupResultMessage =
                    if (result.isSuccess) {
                        viewModel.context.getString(BackupStrings.backup_export_success)
                    } else {
                        viewModel.context.getString(BackupStrings.backup_export_error)
                    },
            )
        }
    }
}
