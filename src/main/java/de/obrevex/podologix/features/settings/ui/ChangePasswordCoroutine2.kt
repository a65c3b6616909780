/*
 * Changes the account password through the auth service and reports the outcome in the view
 * model's UI state. Each handled result clears changePasswordInProgress. Every state write goes
 * through a compareAndSet retry loop, so a concurrent change to another field is not overwritten.
 */
package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.features.auth.data.AuthResult
import app.strings.StringIds as Strings

internal suspend fun SettingsViewModel.ChangePasswordCoroutine2(oldPassword: String, newPassword: String) {
    val authResultN = this.authService.changePassword(oldPassword, newPassword)
    if (authResultN is AuthResult.Success) {
        // The sync scheduler learns of the new password before the UI state turns to success.
        this.syncScheduler.onPasswordChanged()
        // Read, copy, swap. If another writer changed the value in between, compareAndSet fails
        // and the loop re-reads.
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, value.copy(user = authResultN.user, changePasswordInProgress = false, changePasswordSuccess = true))) break
        }
    } else if (authResultN is AuthResult.Error) {
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, value.copy(changePasswordInProgress = false, changePasswordError = authResultN.message))) break
        }
    } else if (authResultN is AuthResult.NetworkError) {
        while (true) {
            val value = _uiState.value
            // Unlike the Error branch, this one shows a localized string resource instead of a
            // message carried by the result.
            if (_uiState.compareAndSet(
                    value,
                    value.copy(
                        changePasswordInProgress = false,
                        changePasswordError = this.context.getString(Strings.settings_change_password_network_error)
                    )
                )
            ) break
        }
    } else if (authResultN is AuthResult.TwoFactorRequired) {
        // TwoFactorRequired and AvvRequired only end the progress state and set neither success
        // nor an error message.
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, value.copy(changePasswordInProgress = false))) break
        }
    } else if (authResultN is AuthResult.AvvRequired) {
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, value.copy(changePasswordInProgress = false))) break
        }
    }
}
