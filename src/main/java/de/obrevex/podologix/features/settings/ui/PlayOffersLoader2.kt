/*
 * Fetches the subscription offers from the view model's billing gateway and writes the outcome
 * into the settings UI state, logging a warning on failure.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import logging.Logger2
import app.strings.StringIds

    /**
     * Loads the Play subscription offers into [SettingsUiState.playOffers].
     * On failure [SettingsUiState.playOffersLoadError] is set instead.
     */
    class PlayOffersLoader2(
        private val viewModel: SettingsViewModel
    ) {
        suspend operator fun invoke() {
            viewModel.billingGateway.availableOffers().fold(
                onSuccess = { offers ->
                    viewModel.uiState.update { it.copy(playOffers = offers) }
                },
                onFailure = {
                    Logger2.w(it, "Play-Tarife konnten nicht geladen werden")
                    viewModel.uiState.update {
                        // A failure leaves playOffers as it was, and a later success does not
                        // clear this error, so both fields can be set at once.
                        it.copy(playOffersLoadError = StringIds.settings_license_play_offers_error)
                    }
                }
            )
        }
    }
