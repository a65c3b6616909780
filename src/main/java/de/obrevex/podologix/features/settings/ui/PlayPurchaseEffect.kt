/*
 * Runs a Play billing purchase for a tier and reports the outcome through the view model's UI
 * state. It raises an in-progress flag and clears the old message, verifies the login on success,
 * and stores a message string id when it finishes.
 */
package de.obrevex.podologix.features.settings.ui

import android.app.Activity
import de.obrevex.podologix.core.license.domain.LicenseOption
import kotlinx.coroutines.flow.update
import logging.Logger2
import app.strings.StringIds

internal suspend fun PlayPurchaseEffect(viewModel: SettingsViewModel, activity: Activity, tier: LicenseOption) {
    viewModel.uiState.update { it.copy(playBillingInProgress = true, playBillingMessage = null) }
    val billingResult = viewModel.billingGateway.purchase(activity, tier)
    if (billingResult.isSuccess) viewModel.verifyLogin()
    val billingError = billingResult.exceptionOrNull()
    // Failures are matched by their exception class's simple name. A cancelled purchase yields
    // null, so no message appears. A pending one yields a notice. Any other error is logged and
    // gets the error text.
    val toastResId: Int? = when {
        billingError == null -> StringIds.settings_license_play_success
        // Abgebrochener Kauf: keine Meldung.
        billingError::class.simpleName == "BillingCancelledException" -> null
        // Ausstehende Zahlung: Hinweis statt Fehlermeldung.
        billingError::class.simpleName == "BillingPendingException" -> StringIds.settings_license_play_pending
        else -> {
            Logger2.w(billingError, "Play-Kauf fehlgeschlagen")
            StringIds.settings_license_play_error
        }
    }

    viewModel.uiState.update { it.copy(playBillingInProgress = false, playBillingMessage = toastResId) }
}
