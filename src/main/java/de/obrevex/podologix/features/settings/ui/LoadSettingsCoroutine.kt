/*
 * Fetches the user's settings through ensureDefault and writes them into the UI state, clearing
 * isLoading whether or not settings came back.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import de.obrevex.podologix.core.common.model.Einstellungen

class LoadSettingsCoroutine(
    private val viewModel: SettingsViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings: Einstellungen? = viewModel.settingsRepository.ensureDefault(userId)

        // A null result only ends loading; settings, CalDAV fields and the follow-up calls are
        // skipped.
        if (settings == null) {
            viewModel.uiState.update {
                it.copy(isLoading = false)
            }
        } else {
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    settings = settings,
                    caldavUrl = settings.caldavUrl.orEmpty(),
                    caldavUsername = settings.caldavUsername.orEmpty(),
                    caldavPassword = settings.caldavPassword.orEmpty(),
                    caldavUseDigestAuth = settings.caldavUseDigestAuth,
                    caldavHiddenTitles = settings.caldavHiddenTitles.joinToString(separator = "\n"),
                    selectedCalendarName = settings.caldavUrl?.takeIf { url -> url.isNotBlank() }
                )
            }
            // Uses the same newline join as the UI field, e.g. ["A", "B"] becomes "A\nB".
            viewModel.savedHiddenTitles = settings.caldavHiddenTitles.joinToString(separator = "\n")
            viewModel.applyLanguage(settings.languageCode)
            viewModel.countUnassignedAppointments(userId)
        }
    }
}
