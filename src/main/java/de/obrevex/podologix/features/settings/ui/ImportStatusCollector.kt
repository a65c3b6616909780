/*
 * Turns WorkManager status updates for the CalDav import into importStatus values on the settings
 * UI state. Only the first WorkInfo of each emitted list is looked at, and an empty list, an
 * ENQUEUED state or a BLOCKED state leaves the state untouched. A success also starts a recount of
 * unassigned appointments, but only when authService has a userId.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import de.obrevex.podologix.features.caldav.ui.CalDavImportError
import de.obrevex.podologix.features.caldav.ui.CalDavImportSuccess
import de.obrevex.podologix.features.caldav.ui.ImportRunning
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Applies the newest import work status to the settings UI state. */
internal fun importStatusCollector(viewModel: SettingsViewModel): suspend (List<WorkInfo>) -> Unit = { infos ->
    val info = infos.firstOrNull()
    if (info != null) {
        when (info.state) {
            WorkInfo.State.RUNNING ->
                viewModel.uiState.update {
                    it.copy(importStatus = ImportRunning.INSTANCE)
                }
            WorkInfo.State.SUCCEEDED -> {
                // A missing or non-Int imported_count yields -1, which the copy below clamps to 0;
                // for example, 12 stays 12, while an absent key shows 0 imported.
                val count = info.outputData.keyValueMap["imported_count"] as? Int ?: -1
                viewModel.uiState.update {
                    it.copy(importStatus = CalDavImportSuccess(importedCount = count.takeIf { value -> value >= 0 } ?: 0))
                }
                viewModel.authService.userId?.let { userId ->
                    viewModel.viewModelScope.launch(f1.a_2.a) { viewModel.countUnassignedAppointments(userId) }
                }
            }
            WorkInfo.State.FAILED,
            WorkInfo.State.CANCELLED,
            -> {
                // Cancelled work is reported the same way as failed work; without an error_message
                // string, the fixed fallback text is shown.
                val msg = info.outputData.keyValueMap["error_message"] as? String
                    ?: "Import fehlgeschlagen"
                viewModel.uiState.update {
                    it.copy(importStatus = CalDavImportError(message = msg))
                }
            }
            else -> Unit
        }
    }
}
