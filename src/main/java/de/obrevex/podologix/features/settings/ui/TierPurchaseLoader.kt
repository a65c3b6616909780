package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import app.strings.StringIds

/**
 * Startet den PayPal-Kauf für [tier]. Bei Erfolg wird das Ergebnis über die
 * Nachrichten des ViewModels ausgegeben, bei einem Fehler wird ein Fehlertext
 * im UI-Zustand gesetzt.
 */
internal suspend fun TierPurchaseLoader(viewModel: SettingsViewModel, tier: String) {
    // Sets busy and clears any earlier error before the call, so the UI never shows a stale error
    // while waiting.
    viewModel.uiState.update { it.copy(payPalCheckoutInProgress = true, payPalCheckoutMessage = null) }
    val result = viewModel.licenseService.fetchDevices(tier)
    result.onSuccess { value ->
        viewModel.uiState.update { it.copy(payPalCheckoutInProgress = false) }
        viewModel.messages.emit(SettingsEvent.OpenUrl(value))
    }
    // Any failure ends busy and sets one fixed error text, whatever the exception.
    if (result.exceptionOrNull() != null) {
        viewModel.uiState.update {
            it.copy(payPalCheckoutInProgress = false, payPalCheckoutMessage = StringIds.settings_license_paypal_start_error)
        }
    }
}
