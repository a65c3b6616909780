package de.obrevex.podologix.features.auth.viewmodel

import kotlinx.coroutines.CoroutineScope

/** The login screen's submit steps as coroutine blocks, launched by `ui/ActionDispatcher` once its input checks pass. */
fun SubmitCredentials(viewModel: LoginViewModel2, state: LoginUiState, onSuccess: () -> Unit): suspend CoroutineScope.() -> Unit =
    { viewModel.submitCredentials(state, onSuccess) }

fun SubmitTwoFactor(viewModel: LoginViewModel2, challengeToken: String, state: LoginUiState, onSuccess: () -> Unit): suspend CoroutineScope.() -> Unit =
    { viewModel.submitTwoFactor(challengeToken, state, onSuccess) }

fun SubmitAvvAcceptance(viewModel: LoginViewModel2, avvChallengeToken: String, state: LoginUiState, onSuccess: () -> Unit): suspend CoroutineScope.() -> Unit =
    { viewModel.submitAvvAcceptance(avvChallengeToken, state, onSuccess) }
