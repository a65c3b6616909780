package de.obrevex.podologix.features.settings.ui;

/**
 * This holds the lifecycle owner. The pause/dispose hook does nothing.
 */
public final class LifecycleEffectHolder {
    final androidx.lifecycle.compose.k_2 owner;

    public LifecycleEffectHolder(androidx.lifecycle.compose.k_2 k_2Var) {
        this.owner = k_2Var;
    }

    public void runPauseOrOnDisposeEffect() {
    }
}
