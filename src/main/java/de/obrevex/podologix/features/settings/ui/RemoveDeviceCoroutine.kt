package de.obrevex.podologix.features.settings.ui

import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.domain.removeDevice
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.strings.StringIds

/**
 * Koroutine: ein einzelnes Gerät über [LicenseService.removeDevice] mit
 * [deviceId] abmelden, gemeldeten Fehler bzw. Erfolg in den [SettingsUiState]
 * zurückschreiben und nach Erfolg die Geräteliste sowie den Lizenzstatus neu laden.
 */
internal suspend fun removeDevice(viewModel: SettingsViewModel, deviceId: String) {
    // deviceRemovalInProgress marks which entry is busy. Both outcomes reset it to null, so no entry
    // stays stuck in progress.
    viewModel.uiState.update {
        it.copy(
            devicesMessage = null,
            deviceRemovalInProgress = deviceId,
        )
    }
    val result = viewModel.licenseService.removeDevice(deviceId)
    result
        .onSuccess {
            viewModel.uiState.update {
                it.copy(
                    devicesMessage = StringIds.settings_devices_remove_success,
                    deviceRemovalInProgress = null,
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
                    devicesMessage = StringIds.settings_devices_remove_error,
                    deviceRemovalInProgress = null,
                )
            }
        }
}
