/*
 * Keeps one shared g_2 wrapper around BiometricUnlockButton.INSTANCE, created once with a fixed
 * key and returned by the getter on every call.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.runtime.internal.g_2;

public final class ComposableSingletonsFooter {
    public static final ComposableSingletonsFooter INSTANCE = new ComposableSingletonsFooter();
    private static u2.f lambda_1 = new g_2(-1340315452, BiometricUnlockButton.INSTANCE, false);

    public final u2.f getLambda_1$auth_release() {
        return lambda_1;
    }
}
