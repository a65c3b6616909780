/*
 * Stores new license info in the home UI state and, in the same update, refreshes the remaining
 * demo days and the read-only flag from the license service and gate.
 */
package de.obrevex.podologix.app

import de.obrevex.podologix.core.license.domain.LicenseInfo
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionStateUpdater(
    homeViewModel: HomeViewModel,
    licenseInfo: LicenseInfo
) {
    homeViewModel.uiState.update { oldState ->
        oldState.copy(
            licenseInfo = licenseInfo,
            demoDaysRemaining = homeViewModel.licenseService.remainingDays(),
            isReadOnly = homeViewModel.licenseGate.isReadOnly()
        )
    }
}
