/*
 * Runs the restore flow on SettingsViewModel. It sets the progress flag and clears any old
 * message, waits for the billing gateway, picks exactly one message id and then clears the flag in
 * the same state update.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import app.strings.StringIds

// Restores purchases, re-checks the login on success and reports the outcome in the UI state.
internal suspend fun SettingsViewModel.restorePurchasesContinuation() {
    _uiState.update { it.copy(playBillingInProgress = true, playBillingMessage = null) }

    val result = billingGateway.restorePurchases()

    // Login is checked again only after a success that returned a non-null value.
    if (result.getOrNull() != null) verifyLogin()

    val messageId =
        when {
            // This check must come first, because a failure also gives null from getOrNull and
            // would otherwise read as nothing to restore.
            result.isFailure -> StringIds.settings_license_play_error
            result.getOrNull() == null -> StringIds.settings_license_play_nothing_to_restore
            else -> StringIds.settings_license_play_restored
        }

    _uiState.update {
        it.copy(
            playBillingInProgress = false,
            playBillingMessage = messageId,
        )
    }
}
