/*
 * Loads the device list through the view model's license service and mirrors the request in the
 * settings UI state: a loading flag, then either the devices or an error message id.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import de.obrevex.podologix.core.license.domain.loadDeviceList
import logging.Logger2
import app.strings.StringIds

class DeviceListLoader(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        // Clearing devicesMessage here keeps an error from an earlier attempt from showing during
        // a retry.
        viewModel.uiState.update { it.copy(devicesLoading = true, devicesMessage = null) }
        val licenseService = viewModel.licenseService
        licenseService.loadDeviceList().fold(
            onSuccess = { info ->
                viewModel.uiState.update { it.copy(devices = info, devicesLoading = false) }
            },
            onFailure = {
                Logger2.w(it, "Ger\u00e4teliste konnte nicht geladen werden")
                viewModel.uiState.update {
                    it.copy(devicesLoading = false, devicesMessage = StringIds.settings_devices_load_error)
                }
            }
        )
    }
}
