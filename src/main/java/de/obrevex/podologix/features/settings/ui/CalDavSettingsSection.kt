/*
 * Connects the CalDAV part of the settings screen to SettingsViewModel. Each composition reads a
 * snapshot of SettingsUiState and passes its fields, plus one callback per user action, to the
 * call below. Field edits go straight into viewModel.uiState through update. Discovery, the
 * connection test, calendar selection and password change first check preconditions on the current
 * state, then launch suspend work in viewModelScope. The top-level functions keep no state of
 * their own, so everything they touch lives in the view model's uiState flow.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import com.github.skydoves.colorpicker.compose.x_2
import de.obrevex.podologix.core.sync.caldav.CalDavCalendar
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CalDavSettingsSection(
    private val viewModel: SettingsViewModel,
    private val isManagedCalDavCalendar: Boolean,
    private val uiState: State<SettingsUiState>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading uiState.value inside a composable subscribes to the State, so any change to
        // these fields recomposes this section.
        val caldavUrl = uiState.value.caldavUrl
        val caldavUsername = uiState.value.caldavUsername
        val caldavPassword = uiState.value.caldavPassword
        val caldavUseDigestAuth = uiState.value.caldavUseDigestAuth
        val caldavHiddenTitles = uiState.value.caldavHiddenTitles
        val selectedCalendarName = uiState.value.selectedCalendarName
        val isTestingCalDav = uiState.value.isTestingCalDav
        val calDavTestResult = uiState.value.calDavTestResult
        val discoveredCalendars = uiState.value.discoveredCalendars
        // The arguments are positional, so their order must match the callee's parameters.
        // Swapping two lambdas with the same parameter type, such as the URL and user name
        // callbacks, would still compile but route edits to the wrong field.
        x_2.d(
            caldavUrl,
            caldavUsername,
            caldavPassword,
            caldavUseDigestAuth,
            caldavHiddenTitles,
            selectedCalendarName,
            isTestingCalDav,
            calDavTestResult,
            discoveredCalendars,
            { url: String -> updateCaldavUrl(viewModel, url) },
            { username: String -> updateCaldavUsername(viewModel, username) },
            { password: String -> updateCaldavPassword(viewModel, password) },
            { enabled: Boolean -> updateCaldavUseDigestAuth(viewModel, enabled) },
            { titles: String -> updateCaldavHiddenTitles(viewModel, titles) },
            { discoverCalendars(viewModel) },
            { calendar: CalDavCalendar -> selectCalendar(viewModel, calendar) },
            { testCaldavConnection(viewModel) },
            isManagedCalDavCalendar,
            uiState.value.caldavPasswordChangeInProgress,
            uiState.value.caldavPasswordChangeError,
            uiState.value.caldavPasswordChangeSuccess,
            { newPassword: String -> changeCaldavPassword(viewModel, newPassword) },
            { clearPasswordChangeStatus(viewModel) },
            null,
            currentComposer,
            0,
            0,
            0
        )
    }
}

private fun updateCaldavUrl(viewModel: SettingsViewModel, it: String) {
    // update retries the copy against the latest value, so a concurrent write to another field is
    // not lost.
    viewModel.uiState.update { it2 -> it2.copy(caldavUrl = it) }
}

private fun updateCaldavUseDigestAuth(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.uiState.update { it.copy(caldavUseDigestAuth = enabled) }
}

private fun changeCaldavPassword(viewModel: SettingsViewModel, newPassword: String) {
    // The in-progress flag is raised and the old error cleared before the coroutine starts, so
    // progress shows at once. caldavPasswordChangeSuccess is left unchanged here, and only
    // clearPasswordChangeStatus resets it.
    viewModel.uiState.update { it2 -> it2.copy(caldavPasswordChangeInProgress = true, caldavPasswordChangeError = null) }
    viewModel.viewModelScope.launch { viewModel.submitCaldavPasswordChange(newPassword) }
}

private fun updateCaldavUsername(viewModel: SettingsViewModel, it: String) {
    viewModel.uiState.update { it2 -> it2.copy(caldavUsername = it) }
}

// Needs a signed-in user and both server URL and user name filled in.
private fun discoverCalendars(viewModel: SettingsViewModel) {
    val userId = viewModel.authService.userId ?: return
    val state = viewModel.uiState.value
    if (state.caldavUrl.isBlank() || state.caldavUsername.isBlank()) return
    // The old list is emptied and the busy flag raised before launching, so stale calendars
    // disappear right away.
    viewModel.uiState.update { it2 -> it2.copy(isTestingCalDav = true, discoveredCalendars = emptyList()) }
    // The snapshot taken before the update is passed on, so loading uses the URL and user name
    // that passed the blank check rather than later edits.
    viewModel.viewModelScope.launch { viewModel.loadCaldavCalendars(state, userId) }
}

// Needs a signed-in user and URL, user name and password filled in.
private fun testCaldavConnection(viewModel: SettingsViewModel) {
    if (viewModel.authService.userId == null) return
    val state = viewModel.uiState.value
    // For example, if the URL and user name are set but the password is blank, the function
    // returns here with no feedback, whereas discovery does not check the password at all.
    if (state.caldavUrl.isBlank() || state.caldavUsername.isBlank() || state.caldavPassword.isBlank()) return
    // Unlike discoverCalendars, this sets no busy flag before launching.
    viewModel.viewModelScope.launch { viewModel.runCaldavConnectionTest(state) }
}

private fun updateCaldavHiddenTitles(viewModel: SettingsViewModel, it: String) {
    viewModel.uiState.update { it2 -> it2.copy(caldavHiddenTitles = it) }
}

private fun selectCalendar(viewModel: SettingsViewModel, it: CalDavCalendar) {
    // With no loaded settings, the chosen calendar is dropped without any message.
    val currentSettings = viewModel.uiState.value.settings ?: return
    // Only the URL is replaced, by the chosen calendar's URL; uiState.caldavUrl itself is not
    // changed here.
    val newSettings = currentSettings.copy(caldavUrl = it.url)
    viewModel.viewModelScope.launch { viewModel.saveSelectedCalendar(newSettings, it) }
}

private fun clearPasswordChangeStatus(viewModel: SettingsViewModel) {
    // All three password-change fields are reset together, so a later attempt starts from a
    // neutral status.
    viewModel.uiState.update { it2 ->
        it2.copy(
            caldavPasswordChangeInProgress = false,
            caldavPasswordChangeError = null,
            caldavPasswordChangeSuccess = false
        )
    }
}

private fun updateCaldavPassword(viewModel: SettingsViewModel, it: String) {
    // The typed password is held only in uiState; this function does not persist it.
    viewModel.uiState.update { it2 -> it2.copy(caldavPassword = it) }
}
