package de.obrevex.podologix.features.settings.ui

import api.ApiError
import api.ApiNetworkFailure
import api.ApiSuccess
import kotlinx.coroutines.flow.update
import app.strings.StringIds

internal suspend fun SettingsViewModel.activateLicense(code: String) {
    // Every result ends the in-progress state, so the dialog never stays locked whatever the
    // outcome.
    when (val result = authService.disableTwoFactor(code)) {
        is ApiSuccess -> uiState.update { s ->
            s.copy(licenseActivateInProgress = false, licenseActivateSuccess = true)
        }
        is ApiError -> uiState.update { s ->
            s.copy(licenseActivateInProgress = false, licenseActivateError = result.message)
        }
        is ApiNetworkFailure ->
            uiState.update { s ->
                s.copy(
                    licenseActivateInProgress = false,
                    licenseActivateError = context.getString(StringIds.settings_change_password_network_error),
                )
            }
    }
}
