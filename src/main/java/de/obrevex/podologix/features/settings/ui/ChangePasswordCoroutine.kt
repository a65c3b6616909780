/*
 * Asks the auth service to rotate the CalDAV password and records the outcome in the view model's
 * UI state. On success, the returned URL, username and password go into the loaded settings, which
 * are saved with force and copied into the state's text fields. An error or a network failure
 * stores a message and returns early. Every path clears the in-progress flag, and only the success
 * path sets the success flag.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import app.strings.StringIds
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess

internal suspend fun SettingsViewModel.changePasswordCoroutine(newPassword: String) {
    when (val result = authService.rotateCalDavPassword(newPassword)) {
        is ApiSuccess -> {
            // Without loaded settings the new CalDAV credentials are not stored, but the change still counts as done.
            val current = uiState.value.settings
            if (current != null) {
                val updated = current.copy(
                    caldavUrl = result.data.caldavUrl,
                    caldavUsername = result.data.caldavUsername,
                    caldavPassword = result.data.caldavPassword,
                )
                saveSettings(updated, force = true)
                uiState.update {
                    it.copy(
                        settings = updated,
                        caldavUrl = updated.caldavUrl.orEmpty(),
                        caldavUsername = updated.caldavUsername.orEmpty(),
                        caldavPassword = updated.caldavPassword.orEmpty(),
                    )
                }
            }
        }
        is ApiError -> {
            uiState.update { it.copy(caldavPasswordChangeInProgress = false, caldavPasswordChangeError = result.message) }
            // Returning early here keeps the final update from marking the change as successful.
            return
        }
        is ApiNetworkFailure -> {
            uiState.update {
                it.copy(
                    caldavPasswordChangeInProgress = false,
                    caldavPasswordChangeError = context.getString(StringIds.settings_change_password_network_error),
                )
            }
            return
        }
    }
    uiState.update { it.copy(caldavPasswordChangeInProgress = false, caldavPasswordChangeSuccess = true) }
}
