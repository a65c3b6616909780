/*
 * Turns a numeric kind into one of three login submissions. Each invoke reads the current value of
 * the view model's _uiState, checks it, marks loading and clears old errors, then launches the
 * matching Submit block in viewModelScope with onSuccess passed along. The block gets the snapshot
 * read before that update, so it still holds isLoading and the error fields as they were.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.lifecycle.viewModelScope
import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2
import de.obrevex.podologix.features.auth.viewmodel.SubmitAvvAcceptance
import de.obrevex.podologix.features.auth.viewmodel.SubmitCredentials
import de.obrevex.podologix.features.auth.viewmodel.SubmitTwoFactor
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Absenden-Aktionen der Anmeldung. [kind] 0 sendet den Zwei-Faktor-Code,
 * 1 die AVV-Zustimmung, alles andere E-Mail und Passwort.
 */
class ActionDispatcher(
    val viewModel: LoginViewModel2,
    val onSuccess: () -> Unit,
    val kind: Int,
) : () -> Unit {

    /**
     * Only 0 and 1 are special; for example kind 2 and kind -1 both take the credentials branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = viewModel._uiState
                val value = state.value
                val challengeToken = value.challengeToken
                // Without a challenge token nothing happens: no error is set and no request
                // starts.
                if (challengeToken != null) {
                    if (value.twoFactorCode.isBlank()) {
                        state.update {
                            it.copy(errorRes = AuthStringIds.auth_error_two_factor_code_required)
                        }
                    } else {
                        // Loading is set synchronously before the coroutine is launched, and error
                        // and errorRes are both reset so an older message is not kept.
                        state.update { it.copy(isLoading = true, error = null, errorRes = null) }
                        viewModel.viewModelScope.launch(
                            block = SubmitTwoFactor(viewModel, challengeToken, value, onSuccess),
                        )
                    }
                }
            }
            1 -> {
                val state = viewModel._uiState
                val value = state.value
                val avvChallengeToken = value.avvChallengeToken
                // AVV acceptance has no field check; only the presence of the token decides
                // whether it is sent.
                if (avvChallengeToken != null) {
                    state.update { it.copy(isLoading = true, error = null, errorRes = null) }
                    viewModel.viewModelScope.launch(
                        block = SubmitAvvAcceptance(viewModel, avvChallengeToken, value, onSuccess),
                    )
                }
            }
            else -> {
                val state = viewModel._uiState
                val value = state.value
                // Whitespace counts as blank, so an email of " " leads to the required-fields
                // error instead of a request.
                if (!value.email.isBlank() && !value.password.isBlank()) {
                    state.update { it.copy(isLoading = true, error = null, errorRes = null) }
                    viewModel.viewModelScope.launch(
                        block = SubmitCredentials(viewModel, value, onSuccess),
                    )
                } else {
                    // Only errorRes changes here; isLoading and error keep their previous values.
                    state.update { it.copy(errorRes = AuthStringIds.auth_error_required_fields) }
                }
            }
        }
    }
}
