package de.obrevex.podologix.app

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The home screen's launched jobs (HomeScreenContent's companion starts them in viewModelScope); each runs the body
// file that does its work.

/** Cancels the scheduled account deletion (AuthResultUpdater). */
@Suppress("UNUSED_PARAMETER")
internal fun AccountDeletionJob(viewModel: HomeViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.updateAfterAuthResult() }

/** Sends the verification e-mail again (SendStatusUpdate). */
@Suppress("UNUSED_PARAMETER")
internal fun EmailVerificationJob(viewModel: HomeViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SendStatusUpdate(viewModel)() }

/** The update check the footer asks for (ManualUpdateCheck). */
@Suppress("UNUSED_PARAMETER")
internal fun AppUpdateCheckJob(viewModel: HomeViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.runManualUpdateCheck() }

/** The review card's action as HomeScreenContent names it: ActionDispatcher's kind 0 (mark reviewed, then go on). */
internal typealias ReviewAppointmentsAction = ActionDispatcher
