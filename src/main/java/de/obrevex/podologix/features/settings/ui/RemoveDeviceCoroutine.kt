package de.obrevex.podologix.features.settings.ui

import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.core.license.domain.LicenseService
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.strings.StringIds

/**
 * Koroutine: ein einzelnes Gerät über [LicenseService.fetchSubscription] mit
 * [deviceId] abmelden, gemeldeten Fehler bzw. Erfolg in den [SettingsUiState]
 * zurückschreiben und nach Erfolg die Geräteliste sowie den Lizenzstatus neu laden.
 */
internal suspend fun removeDevice(viewModel: SettingsViewModel, deviceId: String) {
    // removingDeviceId marks which entry is busy. Both outcomes reset it to null, so no entry
    // stays stuck in progress.
    viewModel.uiState.update {
        it.copy(
            removeDeviceMessage = null,
            removingDeviceId = deviceId,
        )
    }
    // Despite its name, this call is the one that signs out the device given by deviceId.
    val result = viewModel.licenseService.fetchSubscription(deviceId = deviceId)
    result
        .onSuccess {
            viewModel.uiState.update {
                it.copy(
                    removeDeviceMessage = StringIds.settings_devices_remove_success,
                    removingDeviceId = null,
                )
            }
            // The device list is reloaded only after a successful removal. On failure the list is
            // left unchanged.
            viewModel.refreshDevices()
            // The license refresh is launched separately on viewModelScope, so this function
            // returns without waiting for it.
            viewModel.viewModelScope.launch { refreshLicense(viewModel) }
        }
        .onFailure { throwable ->
            Logger.w(throwable, "Gerät konnte nicht abgemeldet werden")
            viewModel.uiState.update {
                it.copy(
                    removeDeviceMessage = StringIds.settings_devices_remove_error,
                    removingDeviceId = null,
                )
            }
        }
}
