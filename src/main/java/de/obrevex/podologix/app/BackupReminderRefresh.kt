/*
 * Runs the automatic backup task for this user off the main thread, then stores whether a backup
 * reminder is due.
 */
package de.obrevex.podologix.app

import de.obrevex.podologix.features.backup.api.AutoBackupTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class BackupReminderRefresh(
    private val viewModel: HomeViewModel,
    private val userId: String,
) {

    suspend operator fun invoke() {
        // The reminder check below starts only after this IO-dispatched backup run has returned.
        withContext(Dispatchers.IO) {
        AutoBackupTask(viewModel.backupAutomatik, userId).invoke()
    }
        val uid = userId
        viewModel.uiState.update {
            it.copy(backupErinnerungFaellig = viewModel.backupErinnerung.isReminderDue(uid))
        }
    }
}
