package de.obrevex.podologix.app;

import androidx.compose.runtime.d0_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.D_2;

/**
 * Disposal hook that detaches one lifecycle observer from its owner when the effect leaves
 * composition.
 */
public final class ObserverDisposableEffect implements d0_2 {
    final B_2 observer;
    final D_2 lifecycleOwner;

    public ObserverDisposableEffect(D_2 lifecycleOwner, B_2 observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override // androidx.compose.runtime.d0_2
    public void dispose() {
        // Goes through getLifecycle() at dispose time, so the observer leaves whatever lifecycle
        // the owner reports then.
        this.lifecycleOwner.getLifecycle().b(this.observer);
    }
}
