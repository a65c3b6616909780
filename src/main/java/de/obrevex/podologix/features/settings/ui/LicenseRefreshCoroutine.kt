/*
 * Refreshes the license state of a SettingsViewModel in two phases. First it marks the refresh as
 * running and clears any old message. Then it suspends on fetchFeatureFlags, and on either outcome
 * clears the running flag and stores a string id that describes the result.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import app.strings.StringIds

/**
 * Koroutine: Lizenzstatus über [LicenseService.fetchFeatureFlags] auffrischen,
 * gemeldeten Fehler bzw. Erfolg in den [SettingsUiState] zurückschreiben.
 */
internal suspend fun refreshLicense(viewModel: SettingsViewModel) {
    viewModel.uiState.update {
        it.copy(
            licenseRefreshInProgress = true,
            licenseRefreshMessage = null,
        )
    }
    // A failure whose message contains "Offline", in any letter case, gets the offline message; a
    // null message or any other text falls back to the generic error.
    viewModel.licenseService.fetchFeatureFlags()
        .onSuccess {
            viewModel.uiState.update {
                it.copy(
                    licenseRefreshInProgress = false,
                    licenseRefreshMessage = StringIds.settings_license_refresh_success,
                )
            }
        }
        .onFailure { throwable ->
            val isOffline = throwable.message?.contains(
                "Offline",
                ignoreCase = true,
            ) == true
            viewModel.uiState.update {
                it.copy(
                    licenseRefreshInProgress = false,
                    licenseRefreshMessage = if (isOffline) {
                        StringIds.settings_license_refresh_offline
                    } else {
                        StringIds.settings_license_refresh_error
                    },
                )
            }
        }
}
