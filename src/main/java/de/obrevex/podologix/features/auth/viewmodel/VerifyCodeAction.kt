/*
 * Sends the trimmed code to enableTwoFactor and writes the outcome into the view model's state,
 * clearing isVerifying in every branch. Only the code is read from the passed state.
 */
package de.obrevex.podologix.features.auth.viewmodel

import network.ApiResult
import authresources.AuthStringIds
import kotlinx.coroutines.flow.update

/** Verifies the entered TOTP code and stores the returned backup codes. */
internal suspend fun verifyCodeAction(
    viewModel: TwoFactorSetupViewModel,
    state: TwoFactorSetupUiState,
) {
    // Trimming sends " 123456 " as "123456".
    val result =
        viewModel.authService.enableTwoFactor(state.code.trim())
    when (result) {
        is ApiResult.Success ->
            viewModel.mutableState.update { value ->
                value.copy(
                    isVerifying = false,
                    backupCodes = result.data.backupCodes,
                )
            }
        is ApiResult.Error -> {
            // Only the two known server codes map to resources. For example, "INVALID_TOTP_CODE"
            // maps to the invalid-code text, and any other or null code leaves errRes null.
            val errRes =
                when (result.serverCode) {
                    "INVALID_TOTP_CODE" -> AuthStringIds.auth_error_two_factor_invalid_code
                    "SETUP_NOT_STARTED" -> AuthStringIds.auth_error_two_factor_setup_expired
                    else -> null
                }
            // At most one of error and errorRes ends up non-null, and errorArg is left as it was.
            viewModel.mutableState.update { value ->
                value.copy(
                    isVerifying = false,
                    error = if (errRes != null) null else result.message,
                    errorRes = errRes,
                )
            }
        }
        is ApiResult.NetworkFailure ->
            viewModel.mutableState.update { value ->
                value.copy(
                    isVerifying = false,
                    errorRes = AuthStringIds.auth_error_network,
                    errorArg = result.throwable.message ?: "",
                )
            }
    }
}
