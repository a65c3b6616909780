/*
 * Registers an app-lock observer on the whole process lifecycle for as long as this composable
 * stays in composition. The observer receives the shared states, scope, tracker, lock and auth
 * service. When the composable leaves composition, the disposable result undoes the registration.
 */
package de.obrevex.podologix.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ProcessLifecycleOwner
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lock.AppLock
import tracking.ExternalActivityTracker

@Composable
fun AppLockLifecycleEffect(
    colorState: MutableState<Boolean>,
    statusState: MutableState<Boolean>,
    visibilityState: MutableState<Job?>,
    navigator: ExternalActivityTracker,
    sessionStore: AppLock,
    scope: CoroutineScope,
    authService: AuthService
) {
    // Keyed on Unit, so the effect runs once on entry and is never restarted when parameters
    // change. A new scope or service passed in later therefore never reaches the observer.
    androidx.compose.runtime.DisposableEffect(Unit) {
        // The argument order differs from this function's parameters: visibilityState comes before
        // colorState and statusState. Both of those are MutableState<Boolean>, so swapping them
        // would still compile.
        val observer = AppLockLifecycleObserver(
            navigator,
            sessionStore,
            scope,
            authService,
            visibilityState,
            colorState,
            statusState
        )
        // ProcessLifecycleOwner reports the app as a whole moving between foreground and
        // background, not any single activity, so the observer sees app-level transitions.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        // Removes the observer and cancels a pending lock job.
        LifecycleObserverDisposable(observer, visibilityState)
    }
}
