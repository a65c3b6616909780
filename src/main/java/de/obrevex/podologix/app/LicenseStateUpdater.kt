/*
 * Replaces the system message in the home screen's UI state in one atomic update, so a null
 * message clears it.
 */
package de.obrevex.podologix.app

import de.obrevex.podologix.core.license.domain.SystemMessage
import kotlinx.coroutines.flow.update

internal suspend fun LicenseStateUpdater(
    homeViewModel: HomeViewModel,
    message: SystemMessage?
) {
    homeViewModel.uiState.update { it.copy(systemMessage = message) }
}
