package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import logging.Logger
import app.strings.StringIds

/**
 * Renames a device and reports the outcome through the devices message
 * of the UI state; the device list is reloaded after a successful rename.
 */
internal suspend fun SettingsViewModel.renameDeviceJob(deviceId: String, name: String) {
    // Clears any earlier message and marks this device busy before the network call, so stale
    // results never show during a rename.
    uiState.update { it.copy(devicesMessageRes = null, renamingDeviceId = deviceId) }
    val result = licenseService.renameDevice(deviceId, name)

    val error = result.exceptionOrNull()
    // Failure keeps the current list; only success triggers a reload.
    if (error != null) {
        Logger.w(error, "Gerät konnte nicht umbenannt werden")
        uiState.update {
            it.copy(devicesMessageRes = StringIds.settings_devices_rename_error, renamingDeviceId = null)
        }
    } else {
        uiState.update {
            it.copy(devicesMessageRes = StringIds.settings_devices_rename_success, renamingDeviceId = null)
        }
        // Reload happens after the busy flag is cleared, so the list refresh does not hold the
        // rename indicator.
        refreshDevices()
    }
    return Unit
}
