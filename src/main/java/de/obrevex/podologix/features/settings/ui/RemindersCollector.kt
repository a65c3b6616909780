/*
 * Applies each settings emission to the settings screen state. It logs the reminder values and
 * merges the settings and CalDAV fields into the view model's uiState. It then records the joined
 * hidden titles on the view model and applies the stored language. Null emissions change nothing.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger2
import de.obrevex.podologix.core.common.model.Einstellungen as Settings2

internal class RemindersCollector(private val viewModel: SettingsViewModel) : FlowCollector<Settings2?> {
    override suspend fun emit(settings: Settings2?) {
        if (settings != null) {
            Logger2.d(
                "SettingsViewModel: observeByUser emitted reminders enabled=%s minutes=%d",
                settings.appointmentRemindersEnabled,
                settings.appointmentReminderMinutesBefore
            )
            // The titles are stored as a list but edited as one newline-separated text, so
            // ["A","B"] becomes "A\nB".
            val strJoin = settings.caldavHiddenTitles.joinToString("\n")
            val mutableStateFlow: MutableStateFlow<SettingsUiState> = this.viewModel.uiState
            // Each pass copies the latest value and retries until compareAndSet wins, so
            // concurrent changes to other fields are not lost.
            while (true) {
                val value = mutableStateFlow.value
                // The hidden titles text is only replaced while it still matches the last stored value.
                val updated = value.copy(
                    settings = settings,
                    caldavUrl = settings.caldavUrl ?: value.caldavUrl,
                    caldavUsername = settings.caldavUsername ?: value.caldavUsername,
                    caldavPassword = settings.caldavPassword ?: value.caldavPassword,
                    caldavUseDigestAuth = settings.caldavUseDigestAuth,
                    caldavHiddenTitles = if (value.caldavHiddenTitles == viewModel.savedHiddenTitles) strJoin else value.caldavHiddenTitles
                )
                if (mutableStateFlow.compareAndSet(value, updated)) {
                    break
                }
            }
            // This is set only after the state write because the check above must compare against
            // the previous stored text, not the new one.
            viewModel.savedHiddenTitles = strJoin
            // The language is applied last, after the state already holds the new settings.
            viewModel.applyLanguage(settings.languageCode)
        }
    }
}
