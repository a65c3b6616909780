package de.obrevex.podologix.features.auth.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Befüllt das E-Mail-Feld mit der lokal gespeicherten E-Mail vor, sofern
 * eine nicht leere vorhanden ist.
 */
private class PrefillEmailContinuationLoginViewModel2(
    private val viewModel: LoginViewModel2,
) {
    suspend fun run() {

        val email = viewModel.authService.getLocalUserEmail()
        // Null or blank stored emails leave whatever the field already holds untouched.
        if (!email.isNullOrBlank()) {
            viewModel.stateFlow.update { it.copy(email = email) }
        }

    }
}
