/*
 * Runs license activation for the settings view model. It sets the activation as in progress and
 * clears any old message, then asks the license service about the trimmed code. On success it
 * re-checks the login, and it stores a message string id back into the UI state.
 */
package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.core.license.domain.LicenseErrorCode
import de.obrevex.podologix.core.license.domain.LicenseException
import kotlinx.coroutines.flow.update
import app.strings.StringIds

internal suspend fun SettingsViewModel.activateLicense(licenseCode: String) {
    uiState.update {
        it.copy(
            licenseActivationInProgress = true,
            licenseActivationMessage = null
        )
    }
    // Trimming removes stray spaces, such as those from a pasted code, before the lookup.
    val result = licenseService.fetchLicenseInfo(licenseCode.trim())
    if (result.isSuccess) {
        // The progress flag stays set until verifyLogin returns, because the flag is only cleared
        // in the last state update.
        verifyLogin()
    }
    val messageRes = result.fold(
        onSuccess = { StringIds.settings_license_activation_success },
        onFailure = { failure ->
            when ((failure as? LicenseException)?.errorCode) {
                LicenseErrorCode.InvalidCode -> StringIds.settings_license_activation_invalid
                LicenseErrorCode.AlreadyUsed -> StringIds.settings_license_activation_used
                LicenseErrorCode.Expired -> StringIds.settings_license_activation_expired
                LicenseErrorCode.NetworkError -> StringIds.settings_license_activation_offline
                else -> StringIds.settings_license_activation_error
            }
        }
    )
    uiState.update {
        it.copy(
            licenseActivationInProgress = false,
            licenseActivationMessage = messageRes
        )
    }
}
