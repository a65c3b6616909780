/*
 * The disposal result of a Compose effect: it removes the process lifecycle observer and cancels
 * any lock job that is still pending.
 */
package de.obrevex.podologix.app

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Job

class LifecycleObserverDisposable(
    private val observer: LifecycleEventObserver,
    private val lockJob: MutableState<Job?>
) : DisposableEffectResult {
    override fun dispose() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        // If no lock job was started, the state holds null and only the observer is removed.
        lockJob.value?.cancel()
    }
}
