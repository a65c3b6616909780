/*
 * Sends the AVV acceptance for a ConsentViewModel and maps the result onto its state. Every branch
 * clears the loading flag, and onAccepted runs only on success.
 */
package de.obrevex.podologix.features.auth.viewmodel

import authresources.AuthStringIds
import kotlinx.coroutines.flow.update
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess

internal class ConsentSubmitContinuation(
    private val viewModel: ConsentViewModel,
    private val onAccepted: () -> Unit,
) {
    suspend fun run() {
        when (val result = viewModel.authService.acceptAvv()) {
            is ApiSuccess -> {
                viewModel.state.update { it.copy(isLoading = false) }
                onAccepted()
            }
            is ApiError -> {
                viewModel.state.update {
                    // A server message is shown if there is one; otherwise a fixed German fallback
                    // text is shown.
                    it.copy(isLoading = false, error = result.message ?: "Zustimmung fehlgeschlagen")
                }
            }
            is ApiNetworkFailure -> {
                viewModel.state.update {
                    // The throwable's message fills the resource's argument, or is empty if it is
                    // null.
                    it.copy(isLoading = false, errorRes = AuthStringIds.auth_error_network, errorArg = result.throwable.message ?: "")
                }
            }
        }
    }
}
