package de.obrevex.podologix.app

import androidx.compose.runtime.MutableState
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.delay

/**
 * Waits for the given delay, then locks the session and publishes the resulting lock state.
 */
internal suspend fun sessionLockDelayTask(
    delayMs: Long,
    authService: AuthService,
    isLocked: MutableState<Boolean>,
) {
    // The delay can be cancelled; if the coroutine is cancelled before it ends, the lock never
    // happens.
    delay(delayMs)
    authService.lock()
    // The published value is read back from the service after locking rather than set to true, so
    // the service decides the final state.
    isLocked.value = authService.isLockedAfterBackgrounding()
}
