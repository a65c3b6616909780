/*
 * Runs one backup import from the chosen Uri for the signed-in user and reports it in the settings
 * UI state. As in the export action, it sets the in-progress flag and clears messages before the
 * service call, then clears the flag and picks a result text. Unlike export, it leaves the
 * last-backup time unchanged.
 */
package de.obrevex.podologix.features.settings.ui

import android.net.Uri
import de.obrevex.podologix.R.string as BackupStrings
import kotlinx.coroutines.flow.update

class ImportBackupAction(
    private val viewModel: SettingsViewModel,
    private val uri: Uri,
) {
    suspend fun invoke() {
        // Returns silently when no user is signed in, so the UI state is not touched.
        val userId = viewModel.authService.userId ?: return
        viewModel.uiState.update { current ->
            current.copy(
                backupInProgress = true,
                errorMessage = null,
                backupResultMessage = null,
            )
        }
        val result = viewModel.backupService.readBackupStream(uri, userId)
        viewModel.uiState.update { current ->
            current.copy(
                backupInProgress = false,
                backupResultMessage =
                    if (result.isSuccess) {
                        viewModel.context.getString(BackupStrings.backup_import_success)
                    } else {
                        val exception = result.exceptionOrNull()
                        // Failures are told apart only by substrings in an IllegalStateException
                        // message, checked in this order. Any other exception type, a null message
                        // or unmatched text falls to the generic import error, so rewording those
                        // messages in the service changes which text is shown.
                        when {
                            exception is IllegalStateException &&
                                exception.message?.contains("Master key not available") == true -> {
                                viewModel.context.getString(BackupStrings.backup_master_key_missing)
                            }

                            exception is IllegalStateException &&
                                exception.message?.contains("different user") == true -> {
                                viewModel.context.getString(BackupStrings.backup_wrong_user)
                            }

                            exception is IllegalStateException &&
                                exception.message?.contains("Unsupported backup format") == true -> {
                                viewModel.context.getString(BackupStrings.backup_invalid_format)
                            }

                            else -> {
                                viewModel.context.getString(BackupStrings.backup_import_error)
                            }
                        }
                    },
            )
        }
    }
}
