/*
 * Asks authService to disable two-factor login with the given code and folds the outcome into
 * uiState. Each of the three result branches clears disableTwoFactorInProgress. Success sets
 * disableTwoFactorSuccess, an API error stores its message, and a network failure stores the
 * localized settings_change_password_network_error string instead.
 */
package de.obrevex.podologix.features.settings.ui

import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess
import kotlinx.coroutines.flow.update
import app.strings.StringIds

internal suspend fun SettingsViewModel.disableTwoFactorJob(code: String) {
    when (val result = authService.disableTwoFactor(code)) {
        is ApiSuccess -> uiState.update { s ->
            s.copy(disableTwoFactorInProgress = false, disableTwoFactorSuccess = true)
        }
        is ApiError -> uiState.update { s ->
            s.copy(disableTwoFactorInProgress = false, disableTwoFactorError = result.message)
        }
        is ApiNetworkFailure ->
            uiState.update { s ->
                s.copy(
                    disableTwoFactorInProgress = false,
                    disableTwoFactorError = context.getString(StringIds.settings_change_password_network_error),
                )
            }
    }
}
