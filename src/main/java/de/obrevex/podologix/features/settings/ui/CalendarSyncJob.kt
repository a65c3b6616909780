/*
 * Suspend job that saves updated through the view model with the flag true. Only when saveSettings
 * returns true does it write the saved settings and the chosen calendar into uiState; a false
 * result leaves uiState as it was.
 */
package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.core.sync.caldav.CalDavCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import de.obrevex.podologix.core.common.model.Einstellungen

class CalendarSyncJob(
    private val viewModel: SettingsViewModel,
    private val updated: Einstellungen,
    private val calendar: CalDavCalendar,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saved = this.viewModel.saveSettings(this.updated, true)
        // Example: a calendar whose displayName is null is shown by its url.
        if (saved) {
            // After a successful save, the chosen calendar is shown and the calendar list is cleared
            this.viewModel.uiState.update { state ->
                state.copy(
                    settings = updated,
                    selectedCalendarName = calendar.displayName ?: calendar.url,
                    discoveredCalendars = emptyList(),
                )
            }
        }
    }
}
