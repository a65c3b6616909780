/*
 * Asks the auth service to delete the account with the given password and stores the outcome in
 * uiState. Each of the three branches clears deleteAccountInProgress, and success saves the
 * returned string as deleteAccountScheduledFor.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import app.strings.StringIds

internal suspend fun SettingsViewModel.deleteAccountJob(password: String) {
    when (val result = authService.requestAccountDeletion(password)) {
        is network.ApiSuccess<*> -> {
            val data = result.data as kotlin.String
            uiState.update { it.copy(deleteAccountInProgress = false, deleteAccountScheduledFor = data) }
        }
        is network.ApiError -> {
            // A wrong password is recognised only by the server code INVALID_CREDENTIALS. Other
            // errors show the server's message, or a generic text when that message is null.
            uiState.update { it.copy(deleteAccountInProgress = false, deleteAccountError = if (result.serverCode == "INVALID_CREDENTIALS") context.getString(StringIds.settings_delete_account_wrong_password) else result.message ?: context.getString(StringIds.settings_delete_account_error)) }
        }
        is network.ApiNetworkFailure -> {
            uiState.update { it.copy(deleteAccountInProgress = false, deleteAccountError = context.getString(StringIds.settings_delete_account_network_error)) }
        }
    }
    return Unit
}
