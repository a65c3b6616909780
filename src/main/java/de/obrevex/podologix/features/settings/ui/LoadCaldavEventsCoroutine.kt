/*
 * Runs the CalDAV test: first applies the given settings state, then discovers calendars for
 * userId and writes the outcome into the view model's uiState. Every path, including thrown
 * exceptions, resets isTestingCalDav to false. Success stores the discovered list twice: as the
 * CalDavSuccess test result and as discoveredCalendars.
 */
package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.features.caldav.ui.CalDavError
import de.obrevex.podologix.features.caldav.ui.CalDavSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadCaldavEventsCoroutine(
    private val viewModel: SettingsViewModel,
    private val state: SettingsUiState,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Without a working CalDAV connection only the loading flag is reset.
            if (!viewModel.applyCalDavSettings(state)) {
                viewModel.uiState.update { it.copy(isTestingCalDav = false) }
                return
            }
            // The discovered list feeds both calDavTestResult and discoveredCalendars in a single
            // update.
            val events = viewModel.calDavRepository.discoverCalendars(userId)
            viewModel.uiState.update {
                it.copy(isTestingCalDav = false, calDavTestResult = CalDavSuccess(events), discoveredCalendars = events)
            }
        } catch (e: Exception) {
            viewModel.uiState.update {
                // An exception with a null message is reported as "Unknown error".
                it.copy(isTestingCalDav = false, calDavTestResult = CalDavError(e.message ?: "Unknown error"))
            }
        }
    }
}
