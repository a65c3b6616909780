/*
 * Handles a PayPal cancel by marking checkout busy, fetching the remote license status, then
 * storing a success or error message id.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import app.strings.StringIds

internal suspend fun SettingsViewModel.cancelPayPal() {
    uiState.update {
        it.copy(
            payPalCheckoutInProgress = true,
            payPalCheckoutMessage = null
        )
    }
    val result = licenseService.fetchRemoteStatus()
    // Only whether the fetch failed is checked, and every kind of failure maps to the same
    // cancel-error message.
    val messageRes = if (result.isFailure) {
        StringIds.settings_license_paypal_cancel_error
    } else {
        StringIds.settings_license_paypal_cancel_success
    }
    uiState.update {
        it.copy(
            payPalCheckoutInProgress = false,
            payPalCheckoutMessage = messageRes
        )
    }
}
