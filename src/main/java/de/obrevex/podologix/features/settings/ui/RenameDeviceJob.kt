package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import logging.Logger
import app.strings.StringIds

/**
 * Renames a device and reports the outcome through the devices message
 * of the UI state; the device list is reloaded after a successful rename.
 */
internal suspend fun SettingsViewModel.renameDeviceJob(deviceId: String, name: String) {
    // Clears any earlier message before the network call, so stale results never show during a
    // rename.
    uiState.update { it.copy(devicesMessage = null) }
    val result = licenseService.fetchDeviceStatus(deviceId, name)

    val error = result.exceptionOrNull()
    // Failure keeps the current list; only success triggers a reload.
    if (error != null) {
        Logger.w(error, "Gerät konnte nicht umbenannt werden")
        uiState.update {
            it.copy(devicesMessage = StringIds.settings_devices_rename_error)
        }
    } else {
        uiState.update {
            it.copy(devicesMessage = StringIds.settings_devices_rename_success)
        }
        // Reload happens after the message is set.
        refreshDevices()
    }
    return Unit
}
