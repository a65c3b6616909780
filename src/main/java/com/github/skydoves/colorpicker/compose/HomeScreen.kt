/*
 * Lays out the home page in one scaffold, driven by a single view model's collected UI state. Each
 * message field of that state keys its own LaunchedEffect, so a new value starts a fresh run of
 * that effect while an equal value leaves it alone. The three snackbar effects share one
 * SnackbarHostState, which the scaffold's host displays. A lifecycle observer is tied to the
 * current owner. The update dialog is composed after the scaffold while the state holds an offer
 * that has not been dismissed.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material3.internal.c_2
import androidx.lifecycle.compose.LocalLifecycleOwner
import de.obrevex.podologix.R
import de.obrevex.podologix.app.DeletionCancelEffect
import de.obrevex.podologix.app.HomeScreenContent
import de.obrevex.podologix.app.HomeViewModel
import de.obrevex.podologix.app.HomeViewModelAction
import de.obrevex.podologix.app.InstallPermissionEffect
import de.obrevex.podologix.app.ObserverDisposableEffect
import de.obrevex.podologix.app.VerificationResendEffect
import de.obrevex.podologix.app.updateCheckSnackbarTask

/**
 * The home screen (the nav graph's "main" start, called by AppNavGraphContent): HomeScreenContent in a scaffold
 * whose snackbar tells the results of the update check, the deletion cancel and the verification resend; a needed
 * install permission opens the system's page; the view model's state is refreshed on each resume. An offered
 * update shows the update dialog (x_2.z): Installieren runs the view model's action 0 (download and install),
 * Später hides this offer and resets the install state (action 1). A null view model is the screen's default
 * (hiltViewModel). onNewAppointment has no entry on this screen.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun x(
    onCustomersClick: () -> Unit,
    onNewCustomerClick: () -> Unit,
    onCalendarClick: () -> Unit,
    onNewAppointmentClick: () -> Unit,
    onStatisticsClick: () -> Unit,
    onDokumenteClick: () -> Unit,
    onReviewAppointmentsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    viewModel: HomeViewModel? = null,
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions get the same view model back rather than a new one.
    val homeViewModel = viewModel ?: hiltViewModel<HomeViewModel>()
    // Reading uiState.value below makes this function recompose on every new state the view model
    // emits.
    val uiState = homeViewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The strings are resolved here because stringResource is composable and cannot be called
    // inside the effect coroutines that use them.
    val upToDate = stringResource(R.string.update_check_up_to_date)
    val failed = stringResource(R.string.update_check_failed)
    // j_2 kind 2's body (j_2 stays out): the home's resume observer, detached by ObserverDisposableEffect.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on owner and view model, so a change of either disposes this effect through its result
    // and registers a fresh observer.
    DisposableEffect(lifecycleOwner, homeViewModel) {
        val observer = c_2(homeViewModel, 2)
        lifecycleOwner.lifecycle.addObserver(observer)
        // The block's last value becomes the effect's dispose result, built from the same owner
        // and observer just added.
        ObserverDisposableEffect(lifecycleOwner, observer)
    }
    LaunchedEffect(uiState.value.updateCheckMessage) {
        updateCheckSnackbarTask(snackbarHostState, upToDate, failed, homeViewModel, uiState)
    }
    val cancelled = stringResource(R.string.home_deletion_cancel_success)
    val cancelFailed = stringResource(R.string.home_deletion_cancel_failed)
    LaunchedEffect(uiState.value.deletionCancelMessage) {
        DeletionCancelEffect(snackbarHostState, cancelled, cancelFailed, homeViewModel, uiState)
    }
    val sent = stringResource(R.string.home_verification_resend_sent)
    val sendFailed = stringResource(R.string.home_verification_resend_failed)
    LaunchedEffect(uiState.value.verificationResendMessage) {
        VerificationResendEffect(snackbarHostState, sent, sendFailed, homeViewModel, uiState)
    }
    val context = LocalContext.current
    // The context is captured during composition, since LocalContext cannot be read from inside
    // the coroutine.
    LaunchedEffect(uiState.value.needsInstallPermission) { InstallPermissionEffect(context, homeViewModel, uiState) }
    val colors = MaterialTheme.colorScheme
    // Color.value is a ULong and toLong keeps its bits, so both theme colours travel as packed
    // Long values.
    val content = HomeScreenContent(
        homeViewModel, onSettingsClick, onReviewAppointmentsClick, colors.primary.value.toLong(),
        colors.secondary.value.toLong(), onCalendarClick, onCustomersClick, onNewCustomerClick, onDokumenteClick,
        onStatisticsClick, uiState,
    )
    // The content object is invoked with the scaffold's inner padding, this lambda's composer and
    // 0 as its change flags.
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding -> content.invoke(padding, currentComposer, 0) }
    val offer = uiState.value.updateInfo
    // remember compares keys with equals, so a dismissal hides only this offer: a different
    // updateInfo creates a new state set to true, and the dialog returns.
    val offerShown = remember(offer) { mutableStateOf(true) }
    if (offer != null && offerShown.value) {
        // Both actions are remembered per view model, so every recomposition hands the dialog the
        // same objects.
        val onInstall = remember(homeViewModel) { HomeViewModelAction(homeViewModel, 0) }
        val resetInstallState = remember(homeViewModel) { HomeViewModelAction(homeViewModel, 1) }
        // Dismissal clears offerShown first, which drops the dialog from the next composition, and
        // then runs the reset action.
        x_2.z(offer, uiState.value.version, uiState.value.updateInstallState, onInstall,
            { offerShown.value = false; resetInstallState() }, currentComposer, 0)
    }
}
