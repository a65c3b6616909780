package de.obrevex.podologix.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ProcessLifecycleOwner
import auth.AuthService
import kotlinx.coroutines.CoroutineScope
import lock.AppLock
import tracking.ExternalActivityTracker

@Composable
fun AppLockLifecycleEffect(
    colorState: MutableState<Triple<Color, Color, Boolean>?>,
    statusState: MutableState<ClockInStatus?>,
    visibilityState: MutableState<AppVisibilityState>,
    navigator: ExternalActivityTracker,
    sessionStore: AppLock,
    scope: CoroutineScope,
    authService: AuthService
) {
    // Keyed on Unit, so the observer is registered once per composition and not rebuilt on
    // recomposition.
    androidx.compose.runtime.DisposableEffect(Unit) {
        val observer = AppLockLifecycleObserver(
            navigator,
            sessionStore,
            scope,
            authService,
            visibilityState,
            colorState,
            statusState
        )
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        onDispose {
            // Marks the app hidden before removing the observer, so state is not left visible once
            // this effect leaves composition.
            visibilityState.value = AppVisibilityState.Hidden
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
    }
}
