package de.obrevex.podologix.app

import auth.AuthService
import de.obrevex.podologix.features.auth.data.AuthServiceImpl
import settings.AppLock
import settings.AppSettingsStore
import tracking.ExternalActivityTracker

/**
 * Locks the session after the app stays in the background too long. ON_STOP records when and how
 * the app left and starts a timer. ON_START rechecks the stored time on its own, without relying
 * on the timer.
 */
class AppLockLifecycleObserver(
    @JvmField val externalBackgroundFlag: ExternalActivityTracker,
    @JvmField val lockPreferences: AppLock,
    @JvmField val scope: kotlinx.coroutines.E_2,
    @JvmField val authSession: AuthService,
    @JvmField val lockTimerJob: androidx.compose.runtime.F0_2,
    @JvmField val lockScreenVisible: androidx.compose.runtime.F0_2,
    @JvmField val sessionCheckState: androidx.compose.runtime.F0_2
) : androidx.lifecycle.B_2 {
    override fun onStateChanged(
        source: androidx.lifecycle.D_2,
        event: androidx.lifecycle.w_2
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
            androidx.lifecycle.w_2.ON_STOP -> {
                // getAndSet consumes the flag, so it counts for this stop only.
                val wasExternalAppOrDialog = externalFlag.externalLaunchPending.getAndSet(false)
                val backgroundedAtText = E2.a_2.INSTANCE.now().toString()
                val store = appLockPreferences.store as AppSettingsStore
                store.putString("app_lock_backgrounded_at", backgroundedAtText)
                store.putBoolean("app_lock_backgrounded_external", wasExternalAppOrDialog)
                // A timeout of 0 means 500 ms; otherwise minutes times 60000. For example, 5 gives
                // 300000 ms. With a 1-minute timeout after an external launch, the wait becomes
                // 180000 ms.
                val delayMs =
                    if (appLockPreferences.timeoutMinutes() != 0) appLockPreferences.timeoutMinutes() * 60000L else defaultDelayMs
                // Leaving for an external app or dialog gets at least three minutes
                val finalDelay = if (wasExternalAppOrDialog) Math.max(delayMs, 180000L) else delayMs
                // Any earlier timer is cancelled first, so only one lock countdown runs.
                val existingJob = timerJob.value as kotlinx.coroutines.p0_2?
                if (existingJob != null) {
                    kotlinx.coroutines.n0_2.`cancel$default`(existingJob, null, 1, null)
                }
                timerJob.value = kotlinx.coroutines.H_2.x(
                    coroutineScope, null, null,
                    SessionLockDelayTask(
                        finalDelay,
                        authStatusRef,
                        lockScreenFlag,
                        null
                    ),
                    3
                )
            }

            androidx.lifecycle.w_2.ON_START -> {
                // A pending timer is cancelled on return. The lock decision here comes from the
                // stored timestamp instead.
                val existingJob = timerJob.value as kotlinx.coroutines.p0_2?
                if (existingJob != null) {
                    kotlinx.coroutines.n0_2.`cancel$default`(existingJob, null, 1, null)
                }
                val now = E2.a_2.INSTANCE.now()
                val store = appLockPreferences.store as AppSettingsStore
                val backgroundedExternally = store.prefs.getBoolean("app_lock_backgrounded_external", false)
                val backgroundedAtText = store.getString("app_lock_backgrounded_at")
                // With no stored timestamp, for example on the first start, the lock check is
                // skipped.
                if (backgroundedAtText != null) {
                    val parsed: Any? = try {
                        E2.p_2.`parse$default`(E2.q.Companion, backgroundedAtText, null, 2, null)
                    } catch (e: Throwable) {
                        com.github.skydoves.colorpicker.compose.x_2.L(e)
                    }
                    val backgroundedAt = (if (parsed is j2.o_2) null else parsed) as E2.q?
                    if (backgroundedAt != null) {
                        val elapsed = now.b(backgroundedAt)
                        val elapsedMs =
                            if ((elapsed.toInt() and 1) == 1 && !B2.e_2.f(elapsed)) elapsed shr 1
                            else B2.e_2.i(elapsed, B2.g_2.MILLISECONDS)
                        val delayMs2 =
                            if (appLockPreferences.timeoutMinutes() != 0) 60000L * appLockPreferences.timeoutMinutes() else defaultDelayMs
                        // Must use the same threshold as ON_STOP, including the three-minute floor
                        // for external launches. Changing one without the other makes the timer
                        // and this check disagree.
                        if (elapsedMs >= (if (backgroundedExternally) Math.max(delayMs2, 180000L) else delayMs2)) {
                            // Lock the session: drop the active session and persist the lock
                            val lockedService = authStatusRef as AuthServiceImpl
                            lockedService.sessionHolder.current = null
                            (lockedService.settingsStore as AppSettingsStore).putBoolean("session_locked", true)
                            lockedService.isSessionLocked = true
                        }
                    }
                }
                // Both keys are removed on every start, so a later start without a stop never
                // relocks from an old timestamp.
                val clearedStore = appLockPreferences.store as AppSettingsStore
                clearedStore.remove("app_lock_backgrounded_at")
                clearedStore.remove("app_lock_backgrounded_external")
                externalFlag.externalLaunchPending.set(false)
                val sessionService = authStatusRef as AuthServiceImpl
                // A locked session shows the lock screen. Only an unlocked, active session starts
                // AvvAcceptanceLoader.
                if (sessionService.isSessionLocked) {
                    com.github.skydoves.colorpicker.compose.f.w(lockScreenFlag, true)
                } else if (sessionService.isSessionActive()) {
                    kotlinx.coroutines.H_2.x(
                        coroutineScope,
                        null,
                        null,
                        AvvAcceptanceLoader(authStatusRef, sessionCheck, null),
                        3
                    )
                }
            }
            else -> {}
        }
    }
}
