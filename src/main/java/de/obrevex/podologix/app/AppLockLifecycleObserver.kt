/*
 * Locks the session after the app has stayed in the background too long. On ON_STOP it stores the
 * time and the pending-external flag in the settings store, then replaces the job in lockTimerJob
 * with one that hands the computed delay to sessionLockDelayTask. On ON_START it cancels that job
 * and measures the time elapsed since the stored timestamp against the same threshold, calling
 * lock() once it is reached. It then clears the stored values and either sets lockScreenVisible or
 * passes avvAcceptanceLoader to H_2.x. The elapsed check relies on a timestamp that an earlier
 * stop stored.
 */
package de.obrevex.podologix.app

import androidx.compose.runtime.MutableState
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.Job
import lock.AppLock
import settings.AppSettingsStore
import tracking.ExternalActivityTracker

class AppLockLifecycleObserver(
    @JvmField val externalBackgroundFlag: ExternalActivityTracker,
    @JvmField val lockPreferences: AppLock,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val authSession: AuthService,
    @JvmField val lockTimerJob: MutableState<Job?>,
    @JvmField val lockScreenVisible: MutableState<Boolean>,
    @JvmField val sessionCheckState: MutableState<Boolean>
) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(
        source: androidx.lifecycle.LifecycleOwner,
        event: androidx.lifecycle.Lifecycle.Event
    ) {
        val externalFlag = externalBackgroundFlag
        val appLockPreferences = lockPreferences
        val coroutineScope = scope
        val authStatusRef = authSession
        val timerJob = lockTimerJob
        val lockScreenFlag = lockScreenVisible
        val sessionCheck = sessionCheckState
        val defaultDelayMs = 500L

        when (event) {
            androidx.lifecycle.Lifecycle.Event.ON_STOP -> {
                // getAndSet(false) reads and clears the flag in one step, so the external case
                // counts only for this stop.
                val wasExternalAppOrDialog = externalFlag.externalLaunchPending.getAndSet(false)
                val backgroundedAtText = E2.a_2.now().toString()
                val store = appLockPreferences.store as AppSettingsStore
                store.putString("app_lock_backgrounded_at", backgroundedAtText)
                store.putBoolean("app_lock_backgrounded_external", wasExternalAppOrDialog)
                // Any nonzero timeoutMinutes becomes minutes × 60000, and zero falls back to 500
                // ms. For example, 1 minute gives 60000, or max(60000, 180000) = 180000 when
                // external, while 5 minutes stays 300000 either way.
                val delayMs =
                    if (appLockPreferences.timeoutMinutes() != 0) appLockPreferences.timeoutMinutes() * 60000L else defaultDelayMs
                // Leaving for an external app or dialog gets at least three minutes
                val finalDelay = if (wasExternalAppOrDialog) Math.max(delayMs, 180000L) else delayMs
                // The earlier job is cancelled before the new one is stored, so repeated stops do
                // not leave an older delayed task running.
                timerJob.value?.cancel()
                timerJob.value = kotlinx.coroutines.H_2.x(
                    coroutineScope, null, null,
                    suspend { sessionLockDelayTask(finalDelay, authStatusRef, lockScreenFlag) }.asScopeBlock(),
                    3
                )
            }

            androidx.lifecycle.Lifecycle.Event.ON_START -> {
                timerJob.value?.cancel()
                val now = E2.a_2.now()
                val store = appLockPreferences.store as AppSettingsStore
                val backgroundedExternally = store.prefs.getBoolean("app_lock_backgrounded_external", false)
                val backgroundedAtText = store.getString("app_lock_backgrounded_at")
                if (backgroundedAtText != null) {
                    // A missing or unparsable timestamp skips the elapsed check, so lock() is not
                    // called on this path.
                    val backgroundedAt = runCatching { E2.q.parse(backgroundedAtText) }.getOrNull()
                    if (backgroundedAt != null) {
                        val elapsedMs = (now - backgroundedAt).inWholeMilliseconds
                        val delayMs2 =
                            if (appLockPreferences.timeoutMinutes() != 0) 60000L * appLockPreferences.timeoutMinutes() else defaultDelayMs
                        // This is the same threshold as on stop. For example, timeout 0 and not
                        // external needs 500 ms, so returning after 2 s locks; timeout 2 and
                        // external needs 180000 ms, so returning after 150 s does not.
                        if (elapsedMs >= (if (backgroundedExternally) Math.max(delayMs2, 180000L) else delayMs2)) {
                            // Lock the session: drop the active session and persist the lock
                            authStatusRef.lock()
                        }
                    }
                }
                // Both keys and the flag are reset on every start, whether or not lock() ran, so
                // the next start cannot reuse this timestamp.
                val clearedStore = appLockPreferences.store as AppSettingsStore
                clearedStore.remove("app_lock_backgrounded_at")
                clearedStore.remove("app_lock_backgrounded_external")
                externalFlag.externalLaunchPending.set(false)
                val sessionService = authStatusRef
                // This observer only ever sets lockScreenVisible to true. The loader is started
                // only when the session is not locked and is active.
                if (sessionService.isLockedAfterBackgrounding()) {
                    lockScreenFlag.value = true
                } else if (sessionService.isSessionActive()) {
                    kotlinx.coroutines.H_2.x(
                        coroutineScope,
                        null,
                        null,
                        suspend { avvAcceptanceLoader(authStatusRef, sessionCheck) }.asScopeBlock(),
                        3
                    )
                }
            }
            else -> {}
        }
    }
}

/** A suspend block as the launch block H_2.x takes (the scope unused). */
private fun (suspend () -> Unit).asScopeBlock(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { this@asScopeBlock() }
