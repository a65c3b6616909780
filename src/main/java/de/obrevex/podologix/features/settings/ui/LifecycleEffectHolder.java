/*
 * A pause-or-dispose result that keeps the scope it came from. Its runPauseOrOnDisposeEffect is
 * empty, so pause and disposal do nothing.
 */
package de.obrevex.podologix.features.settings.ui;

public final class LifecycleEffectHolder implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    final androidx.lifecycle.compose.LifecycleResumePauseEffectScope owner;

    public LifecycleEffectHolder(androidx.lifecycle.compose.LifecycleResumePauseEffectScope k_2Var) {
        this.owner = k_2Var;
    }

    public void runPauseOrOnDisposeEffect() {
    }
}
