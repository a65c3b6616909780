package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.core.license.domain.LicenseInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Replaces the license and its remaining demo days in the UI state each time the license flow emits,
 * including null.
 */
internal class LicenseStateCollector(private val viewModel: SettingsViewModel) : FlowCollector<LicenseInfo?> {
    override suspend fun emit(license: LicenseInfo?) {
        val mutableStateFlow: MutableStateFlow<SettingsUiState> = this.viewModel.uiState
        while (true) {
            val value = mutableStateFlow.value
            val settingsUiState = value
            // The status is read again on every retry, so it matches the state that is finally
            // written.
            val remaining = viewModel.licenseService.remainingDays()
            if (mutableStateFlow.compareAndSet(value, settingsUiState.copy(licenseInfo = license, demoDaysRemaining = remaining))) {
                return
            }
        }
    }
}
