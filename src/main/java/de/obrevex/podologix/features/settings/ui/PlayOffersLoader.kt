/*
 * Once per view model instance, refreshes devices. When billing is available and no Play offers
 * are in state yet, it also loads them.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun PlayOffersLoader(viewModel: SettingsViewModel) {
    LaunchedEffect(viewModel) {
        viewModel.refreshDevices()
        if (viewModel.billingAvailable && viewModel.uiState.value.playOffers.isEmpty()) {
            viewModel.loadPlayOffers()
        }
    }
}
