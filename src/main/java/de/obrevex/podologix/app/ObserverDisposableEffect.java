/*
 * Cleanup result for a Compose DisposableEffect: dispose() detaches the stored observer from
 * whatever lifecycle lifecycleOwner reports at disposal time, so the observer stops receiving
 * events once the effect leaves composition.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverDisposableEffect implements DisposableEffectResult {
    final LifecycleObserver observer;
    final LifecycleOwner lifecycleOwner;

    public ObserverDisposableEffect(LifecycleOwner lifecycleOwner, LifecycleObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
