/*
 * Starts a one-off CalDAV import from the settings screen and copies the running worker's progress
 * into the settings UI state. run first applies the settings, then schedules the import and marks
 * it running. It then launches a collector on viewModelScope that keeps rewriting importJob from
 * the worker's progress.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import de.obrevex.podologix.features.caldav.ui.ImportRunning
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class OneTimeSyncWatcher(
    private val viewModel: SettingsViewModel,
    private val state: SettingsUiState,
) {
    suspend fun run() {
        // If applying the settings fails, nothing is scheduled and the UI state is left untouched.
        if (!viewModel.applyCalDavSettings(state)) return
        // With no calendar picked by name, the trimmed server URL itself becomes the selected
        // calendar URL.
        if (state.selectedCalendarName == null) {
            val url = state.caldavUrl.trim()
            viewModel._uiState.update { it.copy(selectedCalendarUrl = url) }
        }
        viewModel.calDavScheduler.scheduleImmediateImport()
        // importJob is marked running before any progress report arrives, so the UI reflects the
        // import straight away.
        viewModel._uiState.update { it.copy(importJob = ImportRunning) }

        val infoFlow = viewModel.workManager
            .getWorkInfosForUniqueWorkLiveData("podologix.caldav.oneTime")
            .asFlow()
        // run returns once this collector is launched, and the collector lasts as long as
        // viewModelScope.
        infoFlow
            .onEach { infos ->
                val info = infos.find { it.state == WorkInfo.State.RUNNING } ?: return@onEach
                val etl = info.progress.getString("etlRunning")?.toBoolean() ?: false
                val phaseStr = info.progress.getString("currentPhase")
                val files = info.progress.getInt("currentFiles", 0)
                val entries = info.progress.getInt("currentEntries", 0)
                val due = info.progress.getInt("currentEntriesDue", 0)
                val total = info.progress.getInt("currentTotal", 0)
                // A missing or unknown phase name falls back to PREPARING: for "FOO", valueOf
                // throws, runCatching turns that into null, and the elvis picks PREPARING.
                val phase = phaseStr?.let { runCatching { ImportPhase.valueOf(it) }.getOrNull() } ?: ImportPhase.PREPARING
                viewModel._uiState.update { state ->
                    state.copy(importJob = ImportRunning(etl, phase, files, entries, due, total))
                }
            }
            .launchIn(viewModel.viewModelScope)
    }

}
