/*
 * Chooses the app's first screen and keeps the splash screen's readiness in step with it.
 * InitialRouter hands MainViewModel's state flow to AppStartupState on each composition, draws
 * nothing while loading, then picks lock screen, AVV blocker or navigation graph from two
 * remembered flags that AppLockLifecycleEffect and the screens' callbacks change.
 * installShareClaimHandler binds the shared external-launch hook to the application's tracker for
 * as long as it stays composed.
 */
package de.obrevex.podologix.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.room.support.f
import common.ExternalLaunchHook
import dagger.hilt.android.EntryPointAccessors
import de.obrevex.podologix.features.auth.ui.AvvBlockerScreen
import de.obrevex.podologix.features.auth.ui.LockScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the start is done (MainViewModel's first state is in); the splash screen stays until then. It reads the
 * view model's state itself: the splash cancels every draw while it stays, so a value that only a recomposition
 * wrote could wait for a frame that the splash holds back.
 */
object AppStartupState {
    /** MainViewModel's state, handed over by the router's first composition. */
    @Volatile
    var uiState: StateFlow<MainUiState>? = null

    /**
     * Before the router's first composition uiState is null, so this reads false; afterwards it is
     * true once the current value is no longer loading.
     */
    val isReady: Boolean get() = uiState?.value?.isLoading == false
}

/**
 * The start's router (R8's `f.v`): waits for MainViewModel's first state, then shows the lock screen while the
 * session is locked, the AVV blocker while the account's AVV is due, else hosts the graph of `f` kind 4, starting
 * at `main` when a user is signed in and at `login` otherwise. The lock and the AVV flags are set by the app-lock
 * observer (AppLockLifecycleEffect) on the app's return from the background.
 */
@Composable
fun InitialRouter(mainViewModel: MainViewModel = hiltViewModel(), appLock: AuthViewModel = hiltViewModel()) {
    val state by mainViewModel.uiState.collectAsState()
    // Set before the loading check, so the flow is published even on compositions that return
    // early.
    AppStartupState.uiState = mainViewModel.uiState
    // The remembers below are first created on the first composition after loading, so the initial
    // lock state is read only then.
    if (state.isLoading) return
    val authService = appLock.authService
    val lockJob = remember { mutableStateOf<Job?>(null) }
    // Read from the auth service once; after that only the effect and the screens' callbacks
    // change it.
    val locked = remember { mutableStateOf(authService.isLockedAfterBackgrounding()) }
    val avvRequired = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    AppLockLifecycleEffect(locked, avvRequired, lockJob, appLock.externalActivityTracker, appLock.appSperre, scope, authService)
    // The controller outlives the lock screen and the AVV blocker: the graph that comes back keeps its back stack, so
    // the user returns to where they were (home after a sign-in, whose start MainViewModel does not see).
    val navController = rememberNavController()
    // Remembered here, above NavHost, so what the graph stores in it outlives the switch to the
    // lock screen and back.
    val authState = remember { mutableStateOf<Any?>(null) }
    when {
        // Unlocking keeps the session; the lock screen's logout runs the reset task (DispatchingAction 0).
        locked.value -> LockScreen({ locked.value = false }, { DispatchingAction(scope, authService, locked, 0).invoke() })
        // Tested only when not locked, so the lock screen takes precedence over the AVV blocker.
        avvRequired.value -> AvvBlockerScreen({ avvRequired.value = false })
        else -> NavHost(navController, startDestination = if (state.isLoggedIn) "main" else "login") {
            f(navController, authService, authState, 4).invoke(this)
        }
    }
}

/**
 * Points the hook that screens run before they hand the user to another app (`common.rememberOnAction`) at the
 * application's ExternalActivityTracker, so that the return from there does not lock the app.
 */
@Composable
fun installShareClaimHandler() {
    // The application context does not change, so the effect keyed on it runs once while this
    // stays composed.
    val context = LocalContext.current.applicationContext
    DisposableEffect(context) {
        val tracker = EntryPointAccessors.fromApplication(context, ApplicationComponent::class.java).externalActivityTracker()
        // The handler only sets the tracker's pending flag.
        ExternalLaunchHook.handler = { tracker.externalLaunchPending.set(true) }
        // Leaving composition restores the no-op, so later hook calls no longer reach the tracker.
        onDispose { ExternalLaunchHook.handler = {} }
    }
}
