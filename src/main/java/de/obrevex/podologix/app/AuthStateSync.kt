package de.obrevex.podologix.app

import kotlinx.coroutines.flow.update

/**
 * Übernimmt Werte aus dem AuthService in den UI-Zustand.
 */
internal class AuthStateSync(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        // A null result leaves isEmailVerified unchanged; only a returned value is copied into
        // the state.
        viewModel.authService.verifyEmail()?.let { verified ->
            viewModel.uiState.update { it.copy(isEmailVerified = verified) }
        }
        viewModel.authService.refreshTwoFactor()
        // This is read after refreshTwoFactor, so it picks up whatever that refresh set.
        viewModel.uiState.update {
            it.copy(deletionScheduledFor = viewModel.authService.deletionScheduledFor)
        }
    }
}
